// Stand-in for the maker's yyproto utilities (not served by any registry).
package com.yyproto.utils;

import java.util.Collection;

public class FP {

    public static boolean empty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
