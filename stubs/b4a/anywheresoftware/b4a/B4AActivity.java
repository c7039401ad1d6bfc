// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a;

public interface B4AActivity {
}
