/*
 * Builds one event from its ten constructor values, copies it through the copy constructor,
 * changes only the copy's id, then sends the copy through Java serialization into an in-memory
 * byte array and prints what comes back via its toString.
 */
import com.ibm.audit.model.pojo.EventPOJO;
import com.ibm.audit.model.pojo.IdentifiablePOJO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Records one event, copies it, gives the copy an id, serializes the copy and prints it read back.
 */
public class EventExample {

    public static void main(String[] args) throws Exception {
        Map<String, String> eventInformation = new HashMap<>();
        eventInformation.put("table", "customers");
        eventInformation.put("rows", "3");
        EventPOJO event = new EventPOJO(1, eventInformation, "instance-1", 7, "delete", 2,
                "billing", "alice", "127.0.0.1", new Date());

        // The copy is typed as IdentifiablePOJO, which is enough to reach setId; the original
        // event keeps id 1.
        IdentifiablePOJO copy = new EventPOJO(event);
        copy.setId(2);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(copy);
        }
        // Reads from the bytes just written; the output stream was closed first, so its buffered
        // data has been flushed into the array.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            System.out.println(in.readObject());
        }
    }

}
