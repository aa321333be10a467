/*
 * Adds a heading entry with the given translation key to a config list; it holds only the name and
 * the list it builds into.
 */
package fr.pelralin.fwa.config.configscreen.entries.builders;

import fr.pelralin.fwa.config.configscreen.MyConfigListWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CategoryBuilder {
    private final MyConfigListWidget parent;
    private final String name;

    public CategoryBuilder(MyConfigListWidget parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public void build() {
        parent.addBuiltEntry(new MyConfigListWidget.CategoryEntry(parent, name, null));
    }
}
