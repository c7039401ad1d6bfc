// Stand-in for B4A's runtime (Reflection library, anywheresoftware.b4a.agraham.reflection): own code written from this project's calls, on Java's reflection.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunStaticMethod(String cls, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < t.length; i++) t[i] = Class.forName(types[i]);
        return Class.forName(cls).getMethod(method, t).invoke(null, args);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }
}
