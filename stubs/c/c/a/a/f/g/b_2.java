/* Stand-in for the maps library's map style, under its shortened names: the style file's text. */
package c.c.a.a.f.g;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class b_2 {
    public final String json;

    public b_2(String json) {
        this.json = json;
    }

    /** Reads the style from a raw resource. */
    public static b_2 a(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return new b_2(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The library throws Resources.NotFoundException here instead.
            throw new IllegalArgumentException("Failed to read resource " + rawId, e);
        }
    }
}
