// Stand-in for B4A's runtime (anywheresoftware.b4a): own code written from this project's calls, on Android's classes.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }

    public static class TextReaderWrapper {
        private BufferedReader reader;

        public void Initialize(InputStream in) { reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)); }
        public String ReadLine() throws IOException { return reader.readLine(); }
        public void Close() throws IOException { reader.close(); }
    }

    // Buffered: the lines reach the stream only at Close.
    public static class TextWriterWrapper {
        private OutputStream out;
        private StringBuilder text;

        public void Initialize(OutputStream out) {
            this.out = out;
            text = new StringBuilder();
        }
        public void WriteLine(String line) { text.append(line).append('\n'); }
        public void Close() throws IOException {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
            out.close();
        }
    }

    private static java.io.File file(String dir, String name) { return new java.io.File(dir, name); }

    public static boolean Exists(String dir, String name) { return file(dir, name).exists(); }
    public static boolean IsDirectory(String dir, String name) { return file(dir, name).isDirectory(); }
    public static void MakeDir(String dir, String name) { file(dir, name).mkdirs(); }
    public static long Size(String dir, String name) { return file(dir, name).length(); }
    public static boolean getExternalWritable() { return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()); }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(new FileInputStream(file(dir, name)));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(file(dir, name), append));
        return w;
    }

    public static List ReadList(String dir, String name) throws IOException {
        ArrayList<Object> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file(dir, name)), StandardCharsets.UTF_8))) {
            for (String s; (s = r.readLine()) != null; ) lines.add(s);
        }
        List l = new List();
        l.setObject(lines);
        return l;
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
