// Stand-in for the LayaAir engine's bridge to JavaScript, which no registry serves: it only logs
// each callback, where the engine would hand it to the game's script.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Object obj, String method, String value) {
        Log.i("ExportJavaFunction", method + " " + value);
    }
}
