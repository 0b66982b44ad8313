/*
 * Reflects over the classes nested in R and checks that each field's int has top byte 0x7f, that
 * the fields of one nested class share the byte below it, that no two nested classes share that
 * byte, and that no value repeats.
 */
package com.br.oblaria.racing.vs.moto.gp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // Takes bits 16 to 23, so 0x7f020001 gives type byte 0x02.
                int idType = (id >> 16) & 0xff;
                assertEquals(name + " is not in package 0x7f", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = idType;
                    // The first field fixes this class's byte; a non-null put means an earlier
                    // class already holds it.
                    assertNull(name + " has the type byte of", typeOwners.put(typeByte, name));
                }
                assertEquals(name + " has another type byte", (int) typeByte, idType);
                assertNull(name + " has the id of", idOwners.put(id, name));
            }
        }
    }
}
