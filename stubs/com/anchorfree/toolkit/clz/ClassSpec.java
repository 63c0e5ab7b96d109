// Stand-in for the VPN SDK's toolkit (com.anchorfree.toolkit.clz): names a class to instantiate.
package com.anchorfree.toolkit.clz;

public class ClassSpec {

    final String className;

    public ClassSpec(String className) {
        this.className = className;
    }
}
