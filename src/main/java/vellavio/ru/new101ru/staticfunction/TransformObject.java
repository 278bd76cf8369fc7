/*
 * Converts an object into an instance of a given class by a Gson round trip: serialize to JSON,
 * then parse that JSON as the target class. An ArrayList is converted element by element into a
 * new list of target instances; anything else becomes a single instance.
 */
package vellavio.ru.new101ru.staticfunction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TransformObject {


    public TransformObject() {
    } // конструктор

    public static Object getObject(Object obj, Class cls) {

        // A null input returns null before cls is touched.
        if (obj == null)
            return null;
        Gson gson = new Gson();
        String oneTest = gson.toJson(obj);

        // проверка cls на null
        cls.getClass();
        Object extracted_object = null;

        // Only ArrayList and its subclasses take this path; another List type would be parsed
        // whole as cls.
        if (obj instanceof ArrayList<?>)
        {
            List<Object> objects = new ArrayList<Object>();
            for(Object t : (ArrayList<?>) obj)
            {
                // Each element needs its own round trip, because parsing the whole array as cls
                // would yield one object instead of a list.
                objects.add(gson.fromJson(gson.toJson(t), cls));
            }
            extracted_object =objects;
        }
        else
        {
            extracted_object =gson.fromJson(oneTest,cls);
        }
        return extracted_object;
    }
}
