// Stand-in for the VPN SDK's toolkit (com.anchorfree.toolkit.clz): a class could not be instantiated.
package com.anchorfree.toolkit.clz;

public class ClassInflateException extends Exception {

    public ClassInflateException(Throwable cause) {
        super(cause);
    }
}
