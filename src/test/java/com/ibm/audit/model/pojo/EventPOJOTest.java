/*
 * JUnit 4 tests pin down how EventPOJO behaves. They fix the exact toString layout for fields set
 * by the constructor, set by setters and left unset. They also check what a copy shares with its
 * source, run a serialization round trip against a fixed serial version, and confirm that writing
 * fails when the event map cannot be serialized. A fixed date and one shared factory give every
 * test the same event.
 */
package com.ibm.audit.model.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import org.junit.Test;

public class EventPOJOTest {

    /**
     * A fixed instant keeps the expected text stable between runs.
     */
    private static final Date DATE = new Date(1700000000000L);

    private static EventPOJO event(Map<String, String> eventInformation) {
        return new EventPOJO(1, eventInformation, "instance-1", 7, "delete", 2, "billing", "alice",
                "127.0.0.1", DATE);
    }

    /**
     * Uses DATE.toString() rather than a literal so the expectation matches under any default time
     * zone; a single-entry map keeps the {rows=3} text free of map ordering.
     */
    private static final String DESCRIBED = "{ id = 1, eventInformation = {rows=3}, instanceId = instance-1, "
            + "applicationId = 7, operationName = delete, operationTypeId = 2, projectName = billing, "
            + "userName = alice, ip = 127.0.0.1, date = " + DATE.toString() + " }";

    @Test
    public void recordsAndDescribesTheTenFieldsInOrder() {
        assertEquals(DESCRIBED, event(Map.of("rows", "3")).toString());

        EventPOJO set = new EventPOJO();
        set.setId(1);
        set.setEventInformation(Map.of("rows", "3"));
        set.setInstanceId("instance-1");
        set.setApplicationId(7);
        set.setOperationName("delete");
        set.setOperationTypeId(2);
        set.setProjectName("billing");
        set.setUserName("alice");
        set.setIp("127.0.0.1");
        set.setDate(DATE);
        assertEquals(DESCRIBED, set.toString());

        // Unset fields print as null, except eventInformation and date, which print as empty text.
        assertEquals("{ id = null, eventInformation = , instanceId = null, applicationId = null, "
                + "operationName = null, operationTypeId = null, projectName = null, userName = null, "
                + "ip = null, date =  }", new EventPOJO().toString());
    }

    @Test
    public void copiesSharingTheMapAndDateButNotTheId() {
        Map<String, String> eventInformation = new TreeMap<>();
        EventPOJO source = event(eventInformation);
        IdentifiablePOJO copy = new EventPOJO(source);
        // The map is filled only after copying, yet the copy shows rows=3, so the copy holds the
        // same map instance rather than a snapshot.
        eventInformation.put("rows", "3");
        assertEquals(DESCRIBED, copy.toString());

        // Clearing the copy's id leaves the source's id at 1, so the two ids are independent.
        copy.setId(null);
        assertNull(copy.getId());
        assertEquals(Integer.valueOf(1), source.getId());

        assertThrows(NullPointerException.class, () -> new EventPOJO((EventPOJO) null));
    }

    @Test
    public void serializesAndReadsBack() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(event(new HashMap<>(Map.of("rows", "3"))));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(DESCRIBED, in.readObject().toString());
        }
        // Fails whenever the class's serial version differs from this value.
        assertEquals(8364396335337755973L, ObjectStreamClass.lookup(EventPOJO.class).getSerialVersionUID());
    }

    @Test
    public void failsToSerializeANonSerializableMap() throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream())) {
            // WeakHashMap is not Serializable, so writing an event that holds one throws
            // NotSerializableException.
            assertThrows(NotSerializableException.class, () -> out.writeObject(event(new WeakHashMap<>())));
        }
    }

}
