package com.ixvivia.plugin;

import java.util.HashMap;

// A result of the SDK: the type tells which call, code 0 is success.
public interface CsSdkListener {
    void Callback(int type, int code, HashMap<String, Object> param);
}
