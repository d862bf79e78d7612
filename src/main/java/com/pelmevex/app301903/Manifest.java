/*
 * Holds the custom permission name string as a constant for code use.
 */
package com.pelmevex.app301903;

public final class Manifest {
    public static final class permission {
        public static final String app301903 = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.pelmevex.app301903";
    }
}
