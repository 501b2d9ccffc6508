/*
 * Holds two fixed lists of float levels, filled once when the class loads. INSTANCE is null, so
 * the lists are reached only through the static fields.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

public final class ScaleTables {
    public static final ScaleTables INSTANCE = null;
    /**
     * Twelve ascending values from 1.2 to 4.0, in steps that alternate between 0.3 and 0.2.
     */
    public static final List<Float> speedLevels;
    /**
     * Seven descending values from 0.9 to 0.3, in steps of 0.1.
     */
    public static final List<Float> fadeLevels;

    static {
        // Plain ArrayLists, so all callers share the same mutable instances.
        speedLevels = new ArrayList();
        fadeLevels = new ArrayList();
        speedLevels.add(Float.valueOf(1.2f));
        speedLevels.add(Float.valueOf(1.5f));
        speedLevels.add(Float.valueOf(1.7f));
        speedLevels.add(Float.valueOf(2.0f));
        speedLevels.add(Float.valueOf(2.2f));
        speedLevels.add(Float.valueOf(2.5f));
        speedLevels.add(Float.valueOf(2.7f));
        speedLevels.add(Float.valueOf(3.0f));
        speedLevels.add(Float.valueOf(3.2f));
        speedLevels.add(Float.valueOf(3.5f));
        speedLevels.add(Float.valueOf(3.7f));
        speedLevels.add(Float.valueOf(4.0f));
        fadeLevels.add(Float.valueOf(0.9f));
        fadeLevels.add(Float.valueOf(0.8f));
        fadeLevels.add(Float.valueOf(0.7f));
        fadeLevels.add(Float.valueOf(0.6f));
        fadeLevels.add(Float.valueOf(0.5f));
        fadeLevels.add(Float.valueOf(0.4f));
        fadeLevels.add(Float.valueOf(0.3f));
    }
}
