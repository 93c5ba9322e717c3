package com.cytania.myapplication.utils;

import java.util.HashMap;

/**
 *
 * this class is a collection of various utilities
 *
 */
public class VariousUtils {

    static String TAG = "VariousUtils";

    public static String getMapVal(HashMap<String, String> map, String key) {
        String val = "";

        // Returns "" when the key is absent. A key mapped to null returns null.
        if(map.containsKey(key)) val = map.get(key);
        else return val;
        return val;
    }
}
