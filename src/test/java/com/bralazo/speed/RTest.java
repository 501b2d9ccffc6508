/*
 * Walks every nested class of R except styleable by reflection. Each int field must resolve,
 * through the app's Resources, to a resource of that class's type and an entry of the field's
 * name. It also spot-checks one styleable entry and the total number of fields checked.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hand-kept R and the table aapt compiled agree: each field names a resource of its type. */
@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyFieldResolvesToItsNameAndType() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int checked = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      if (type.getSimpleName().equals("styleable")) {
        continue;
      }
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals(name, type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may hold dots, which R fields spell as underscores; entry "a.b" must match
        // field a_b.
        assertEquals(name, name, res.getResourceEntryName(id).replace('.', '_'));
        checked++;
      }
    }
    // Styleable arrays hold attr ids, so the first element is checked by id and name.
    assertEquals(0x7f010001, R.styleable.CommonTopBar[0]);
    assertEquals("topBarLayout", res.getResourceEntryName(R.styleable.CommonTopBar[0]));
    // Integer division: 1000 to 1999 checked fields pass; an empty or short walk fails.
    assertEquals(1, checked / 1000);
  }
}
