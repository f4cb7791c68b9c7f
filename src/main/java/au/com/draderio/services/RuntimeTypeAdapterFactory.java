/*
 * Gson factory that handles a base type polymorphically by storing a string label in a named field
 * of each JSON object. registerSubtype fills two matching maps, one from label to class and one
 * from class to label. create asks Gson for each subtype's own adapter and wraps them in one
 * adapter, which picks a subtype by label on read and by runtime class on write. create builds its
 * delegate maps once, from the subtypes registered when it runs, so register every subtype before
 * Gson first asks for the base type's adapter.
 */
package au.com.draderio.services;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    // Name of the JSON field that holds the subtype label.
    private final String j;
    // Base type this factory handles.
    private final Class<?> i;
    // Label to subtype.
    private final Map<String, Class<?>> k_3 = new LinkedHashMap();
    // Subtype to label.
    private final Map<Class<?>, String> l = new LinkedHashMap();

    private RuntimeTypeAdapterFactory(Class<?> baseType, String discriminator) {
        if (discriminator != null && baseType != null) {
            this.i = baseType;
            this.j = discriminator;
        } else {
            // throw null raises a NullPointerException when either argument is null.
            throw null;
        }
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String discriminator) {
        return new RuntimeTypeAdapterFactory(baseType, discriminator);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only an exact match is handled: subclasses of the base type and all other types get
        // null, so Gson tries its other factories.
        if (type.getRawType() != this.i) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap();
        Iterator iterator = this.k_3.entrySet().iterator();

        while (iterator.hasNext()) {
            Entry<String, Class<?>> entry = (Entry) iterator.next();
            // getDelegateAdapter skips this factory, so each subtype gets Gson's next adapter
            // rather than this wrapper again.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return (new TypeAdapter<R>() {
            public R read(JsonReader in) {
                // The whole object is parsed into a tree first, because the label may appear
                // anywhere among its fields, and a non-object value throws from getAsJsonObject.
                // With discriminator "type" and Cat registered as "cat", {"type":"cat",...} is
                // read by Cat's adapter.
                JsonElement jsonElement = Streams.parse(in);
                JsonElement labelJsonElement = jsonElement.getAsJsonObject().get(RuntimeTypeAdapterFactory.this.j);
                if (labelJsonElement == null) {
                    throw new JsonParseException("cannot deserialize " + RuntimeTypeAdapterFactory.this.i + " because it does not define a field named " + RuntimeTypeAdapterFactory.this.j);
                } else {
                    String label = labelJsonElement.getAsString();
                    TypeAdapter<?> delegate = (TypeAdapter) labelToDelegate.get(label);
                    if (delegate == null) {
                        // Unknown label: fall back to plain deserialization of the base type.
                        Class<?> type = RuntimeTypeAdapterFactory.this.i;
                        Gson gson = new Gson();
                        return (R) gson.fromJson(jsonElement, type);
                    } else {
                        return (R) delegate.fromJsonTree(jsonElement);
                    }
                }
            }

            public void write(JsonWriter out, R value) throws IOException {
                Class<?> srcType = value.getClass();
                String label = RuntimeTypeAdapterFactory.this.l.get(srcType);
                // The lookup uses the exact runtime class, so an instance of an unregistered
                // subclass of a registered subtype is refused.
                TypeAdapter<R> delegate = (TypeAdapter) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName() + "; did you forget to register a subtype?");
                } else {
                    JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                    if (jsonObject.has(RuntimeTypeAdapterFactory.this.j)) {
                        throw new JsonParseException("cannot serialize " + srcType.getName() + " because it already defines a field named " + RuntimeTypeAdapterFactory.this.j);
                    } else {
                        // The label goes into the fresh object before the delegate's fields, so it
                        // is written first.
                        JsonObject clone = new JsonObject();
                        clone.add(RuntimeTypeAdapterFactory.this.j, new JsonPrimitive(label));
                        Iterator iterator = jsonObject.entrySet().iterator();

                        while (iterator.hasNext()) {
                            Entry<String, JsonElement> e = (Entry) iterator.next();
                            clone.add(e.getKey(), e.getValue());
                        }

                        Streams.write(clone, out);
                    }
                }
            }
        }).nullSafe();
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type != null && label != null) {
            // Both the class and the label must be new, and reusing either throws; this keeps the
            // two maps exact inverses.
            if (!this.l.containsKey(type) && !this.k_3.containsKey(label)) {
                this.k_3.put(label, type);
                this.l.put(type, label);
                return this;
            } else {
                throw new IllegalArgumentException("types and labels must be unique");
            }
        } else {
            throw null;
        }
    }
}
