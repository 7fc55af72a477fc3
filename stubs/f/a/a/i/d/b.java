package f.a.a.i.d;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the toast helper of a library that no registry serves: shows the text as a toast. */
public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    public void a(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
