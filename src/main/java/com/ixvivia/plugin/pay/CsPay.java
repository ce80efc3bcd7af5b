/*
 * Singleton that passes payment calls to the adapter given to Init; Init must come first, as
 * SetListener and Pay both use that adapter without a check.
 */
package com.ixvivia.plugin.pay;

import com.ixvivia.plugin.BaseSdkAdapter;
import com.ixvivia.plugin.CsSdkListener;

import java.util.HashMap;

public class CsPay {
    private static CsPay g_Instance = new CsPay();
    private BaseSdkAdapter m_Adapter = null;

    public static CsPay GetInstance() { return g_Instance; }
    public void Init(BaseSdkAdapter adapter) { m_Adapter = adapter; }
    public void SetListener(CsSdkListener listener) { m_Adapter.SetPayListener(listener); }
    public void Pay(HashMap<String, Object> param) { m_Adapter.Pay(param); }
}
