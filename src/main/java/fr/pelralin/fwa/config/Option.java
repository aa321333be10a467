package fr.pelralin.fwa.config;

/**
 * A setting with a display name. An option that follows another is enabled only while that one is on.
 */
public class Option<T> {
    private final String name;
    private final Option<Boolean> follows;
    private T value;

    public Option(String name, T value) {
        this(name, value, null);
    }

    public Option(String name, T value, Option<Boolean> follows) {
        this.name = name;
        this.value = value;
        this.follows = follows;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public boolean isEnabled() {
        return follows == null || follows.getValue();
    }
}
