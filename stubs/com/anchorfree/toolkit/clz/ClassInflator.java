// Stand-in for the VPN SDK's toolkit (com.anchorfree.toolkit.clz): instantiates a named class by reflection.
package com.anchorfree.toolkit.clz;

public class ClassInflator {

    private static final ClassInflator INSTANCE = new ClassInflator();

    public static ClassInflator getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T inflateClass(ClassSpec spec) throws ClassInflateException {
        try {
            return (T) Class.forName(spec.className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new ClassInflateException(e);
        }
    }
}
