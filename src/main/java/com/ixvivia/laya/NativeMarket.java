/*
 * Bridges the LayaAir JavaScript layer to the native user, pay and share SDK singletons and to a
 * few Android services. JavaScript-facing methods either forward a request to CsUser, CsPay or
 * CsShare, or compute a value and answer at once through ExportJavaFunction.CallBackToJS under the
 * method's own name. SDK results arrive later on the listeners that InitCallback registers, and
 * the CallbackToJs overloads turn them into JSON. SetActivity must run before any method that
 * reads the static activity or context.
 */
package com.ixvivia.laya;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import com.ixvivia.plugin.CsSdkListener;
import com.ixvivia.plugin.FontInfoManager;
import com.ixvivia.plugin.PluginManager;
import com.ixvivia.plugin.Tools;
import com.ixvivia.plugin.pay.CsPay;
import com.ixvivia.plugin.share.CsShare;
import com.ixvivia.plugin.user.CsUser;

import java.util.HashMap;

import layaair.game.browser.ExportJavaFunction;

public class NativeMarket {
    private static final String TAG = "NativeMarket";
    /**
     * Shared by every instance and set only through SetActivity; GetSystemWidthHeight and
     * CopyToClipboard read the activity, GetFontWidth the context.
     */
    static Activity mActivity = null;
    static Context mContext = null;
    /**
     * The layabox typeface is added lazily on the first GetFontWidth call, guarded by
     * fontInfoManagerIsInit.
     */
    private FontInfoManager fontManager = new FontInfoManager();
    private boolean fontInfoManagerIsInit = false;
    /**
     * Counts Init calls still waiting for their type-1 user callback; a type-1 callback with none
     * pending is logged as a duplicate but still forwarded.
     */
    private int m_PendingInitCallbacks = 0;

    public static void SetActivity(Context ctx, Activity act) {
        mContext = ctx;
        mActivity = act;
    }

    public void Init() {
        // Raised before the SDK starts so the init result counts as expected; InitCallback then
        // registers the listeners that carry SDK results back to JavaScript.
        ++m_PendingInitCallbacks;
        PluginManager.InitSDK();
        InitCallback();
    }

    public void ExitGame() {
        CsUser.GetInstance().ExitGame();
    }

    public void Login() {
        CsUser.GetInstance().Login();
    }

    public void SwitchAccount() {
        CsUser.GetInstance().AccountSwitch();
    }

    public void ShowBubbleView() { CsUser.GetInstance().ShowBubbleView(); }

    public void Logout() {
        CsUser.GetInstance().Logout();
    }

    /**
     * Does nothing itself; events reach JavaScript under this name from InitCallback as {"fun",
     * "code", "param"}.
     */
    public void SetListener() {
    }

    public void IsLogined() {
        // Replies with code 0 and the SDK value inside param, e.g.
        // {"code":0,"param":{"IsLogined":1}} when the SDK returns 1.
        int code = CsUser.GetInstance().IsLogined();
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("IsLogined", code);
        CallbackToJs("IsLogined", 0, param);
    }

    public void GetFontWidth(String jsonParam){
        if (!fontInfoManagerIsInit) {
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "font/layabox.ttf"); //  这里是字体名称
            fontManager.SetFont("layabox",typeFace);
            Log.d(TAG, "[DebugFont]ệ:" + fontManager.GetWidth("layabox","22","ệ"));
            fontInfoManagerIsInit = true;
        }

        // ChatList, FontName and FontSize must all be present, since get(...).toString() throws on
        // a missing key.
        HashMap<String, Object> param = Tools.JsonStringToMap(jsonParam);
        String ChatList = param.get("ChatList").toString();
        String fontName = param.get("FontName").toString();
        String fontSize = param.get("FontSize").toString();

        HashMap<String, Object> callbackParams = new HashMap<>();
        HashMap<String, Object> fontTable = new HashMap<>();

        // Each entry is a decimal code point; measure the character it stands for
        String[] ChatListArray = ChatList.split(" ");
        for (int j = 0; j < ChatListArray.length; ++j) {
            // Code points above 0xFFFF become a surrogate pair, so "65 128512" measures "A" and a
            // two-char string; a non-numeric or empty entry, such as one from a double space,
            // makes parseInt throw and no callback is sent.
            String str = new String(Character.toChars(Integer.parseInt(ChatListArray[j])));
            float width =  fontManager.GetWidth(fontName,fontSize,str);
            // Keys stay the decimal strings from the request, so widths are looked up by the code
            // points sent; a repeated code point overwrites its own entry.
            fontTable.put(ChatListArray[j],width);
        }
        callbackParams.put("FontSize",fontSize);
        callbackParams.put("Table",fontTable);
        CallbackToJs("GetFontWidth", 0, callbackParams);
    }
    public void GetSystemWidthHeight(String jsonParam) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        // Below API 28 nothing is read and JavaScript receives the JSON of an empty map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = mActivity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            // The safe top inset in pixels, or 0 when the display has no cutout.
            param.put("top", cutout != null ? cutout.getSafeInsetTop() : 0);
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            param.put("height", point.y);
        }
        // Unlike CallbackToJs, there is no code wrapper: the map is the whole payload.
        ExportJavaFunction.CallBackToJS(this, "GetSystemWidthHeight", Tools.MapToJsonString(param));
    }

    public void OneKeyShare(String jsonParam) {
        Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
        HashMap<String, Object> param = Tools.JsonStringToMap(jsonParam);
        try {
            CsShare.GetInstance().OneKeyShare(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void Pay(String jsonParam) {  // SDK提供支付接口
        Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
        HashMap<String, Object> param = Tools.JsonStringToMap(jsonParam);
        try {
            CsPay.GetInstance().Pay(param);
        } catch (Exception e) {
            e.printStackTrace();
            // A throwing pay call is reported at once with code 1 and no param; otherwise the
            // result comes through the pay listener.
            CallbackToJs("Pay", 1);
        }
    }

    public void SubmitUserData(String jsonParam) { // SDK提供角色提交接口
        Log.d(TAG, "LP_enterShareAndFeed jsonParam = " + jsonParam);
        HashMap<String, String> param = Tools.JsonStringToStringMap(jsonParam);
        try {
            CsUser.GetInstance().SubmitUserData(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers one listener on each of the user, share and pay singletons; each turns an SDK
     * result into one or two JavaScript callbacks.
     */
    protected void InitCallback() {
        CsUser.GetInstance().SetListener(new CsSdkListener() {
            @Override
            public void Callback(int type, int code, HashMap<String, Object> param) {
                Log.i(TAG, "Cs user callback " + type + code);
                // 1: init, 2: login, 3: logout, 5: account switch
                switch (type) {
                    // Each handled type answers twice, under the request's own name and under
                    // SetListener with the event in fun; unlisted types produce nothing.
                    case 1:
                        if (m_PendingInitCallbacks > 0) {
                            --m_PendingInitCallbacks;
                        } else {
                            Log.w(TAG, "Cs user callback twice!!! " + type + code);
                        }
                        // The Init, Logout and SwitchAccount replies omit param while their
                        // SetListener copy carries it; Login includes it in both.
                        CallbackToJs("Init", code);
                        CallbackToJs("SetListener", "Init", code, param);
                        break;
                    case 2:
                        CallbackToJs("Login", code, param);
                        CallbackToJs("SetListener", "Login", code, param);
                        break;
                    case 3:
                        CallbackToJs("Logout", code);
                        CallbackToJs("SetListener", "Logout", code, param);
                        break;
                    case 5:
                        CallbackToJs("SwitchAccount", code);
                        CallbackToJs("SetListener", "SwitchAccount", code, param);
                        break;
                }
            }
        });
        CsShare.GetInstance().SetListener(new CsSdkListener() {
            @Override
            public void Callback(int type, int code, HashMap<String, Object> param) {
                // Every share event, whatever its type, is forwarded with its code and without
                // param.
                CallbackToJs("OneKeyShare", code);
            }
        });
        CsPay.GetInstance().SetListener(new CsSdkListener() {
            @Override
            public void Callback(int type, int code, HashMap<String, Object> param) {
                // Only pay type 1 is forwarded; other pay events are dropped.
                switch (type) {
                    case 1:
                        CallbackToJs("Pay", code, param);
                        break;
                }
            }
        });
    }

    public void GetUserChannelName(String jsonParam) {
        // The channel name is sent as a raw string, not wrapped in code/param JSON.
        ExportJavaFunction.CallBackToJS(this, "GetUserChannelName", CsUser.GetInstance().GetInterfaceName());
    }

    public void GetPacketName(String jsonParam) {
        // A fixed literal; nothing is read from the installed package.
        ExportJavaFunction.CallBackToJS(this, "GetPacketName", "com.example.game b:20211120_1059");
    }

    public void CopyToClipboard(String param) {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(param);
        // The copied text is echoed back unchanged as the payload.
        ExportJavaFunction.CallBackToJS(this, "CopyToClipboard", param);
    }

    protected void CallbackToJs(String name, int code) {
        CallbackToJs(name, code, null);
    }

    /**
     * Builds {"fun":fun,"code":code,"param":...}, leaving param out when null; a login with code 0
     * becomes {"fun":"Login","code":0,"param":{...}} under the name SetListener.
     */
    protected void CallbackToJs(String name, String fun, int code, HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("fun", fun);
        map.put("code", code);
        if (null != param) {
            map.put("param", param);
        }
        String str = Tools.MapToJsonString(map);
        Log.i(TAG, "callback to js " + name + " param:" + str);
        ExportJavaFunction.CallBackToJS(this, name, str);
    }

    /**
     * Builds {"code":code}, plus "param" when one is given.
     */
    protected void CallbackToJs(String name, int code, HashMap<String, Object> param) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        if (null != param) {
            map.put("param", param);
        }
        String str = Tools.MapToJsonString(map);
        Log.i(TAG, "callback to js " + name + " param:" + str);
        ExportJavaFunction.CallBackToJS(this, name, str);
    }
}
