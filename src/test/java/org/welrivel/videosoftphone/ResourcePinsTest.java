/*
 * Reads src/main/res/values/public.xml as text, pulls the type, name and hex id from each pinned
 * entry with a regex, and checks against the Robolectric application's Resources that each id maps
 * back to that same type and entry name.
 */
package org.welrivel.videosoftphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline: every id pinned in public.xml resolves, in the running host, to its type and name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePinsTest {

    @Test
    public void pinnedIdsResolveToTheirTypeAndName() throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // The pattern needs the attributes in the order type, name, id, with a lowercase hex id
        // after 0x; an entry written any other way is not matched and so not checked.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"([\\w.]+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (m.find()) {
            // Parsed as a long and then narrowed, because Integer.parseInt in radix 16 rejects
            // anything above 0x7fffffff; for example 0x7f040001 becomes 2130968577.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(1), res.getResourceTypeName(id));
            // Both sides map dots to underscores, so a name written a.b matches whether the entry
            // name comes back as a.b or a_b.
            assertEquals(m.group(2).replace('.', '_'), res.getResourceEntryName(id).replace('.', '_'));
            count++;
        }
        // Without this, a regex that matched nothing would let the test pass with no checks at
        // all.
        assertTrue("public.xml pins ids", count > 0);
    }
}
