// Stand-in for the LayaAir engine's bridge to JavaScript, which no registry serves: it logs each
// callback that the engine would hand to the game's script.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Object obj, String method, String value) {
        Log.i("ExportJavaFunction", method + " " + value);
    }
}
