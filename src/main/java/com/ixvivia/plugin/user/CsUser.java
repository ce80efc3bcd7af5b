/*
 * Singleton whose Init must receive the adapter before any other method, since each one calls it
 * without a check; SetListener installs the listener that the adapter's login, logout and switch
 * reports go to.
 */
package com.ixvivia.plugin.user;

import com.ixvivia.plugin.BaseSdkAdapter;
import com.ixvivia.plugin.CsSdkListener;

import java.util.HashMap;

// Forwards the account calls to the SDK adapter that PluginManager binds.
public class CsUser {
    private static CsUser g_Instance = new CsUser();
    private BaseSdkAdapter m_Adapter = null;

    public static CsUser GetInstance() { return g_Instance; }
    public void Init(BaseSdkAdapter adapter) { m_Adapter = adapter; }
    public void SetListener(CsSdkListener listener) { m_Adapter.SetUserListener(listener); }
    public void ExitGame() { m_Adapter.ExitGame(); }
    public void Login() { m_Adapter.Login(); }
    public void AccountSwitch() { m_Adapter.AccountSwitch(); }
    public void ShowBubbleView() { m_Adapter.ShowBubbleView(); }
    public void Logout() { m_Adapter.Logout(); }
    /**
     * With the Quick adapter this is 1 while signed in and 0 otherwise.
     */
    public int IsLogined() { return m_Adapter.IsLogined(); }
    public void SubmitUserData(HashMap<String, String> param) { m_Adapter.SubmitUserData(param); }
    public String GetInterfaceName() { return m_Adapter.GetInterfaceName(); }
}
