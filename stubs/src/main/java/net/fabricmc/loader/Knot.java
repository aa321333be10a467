// Stand-in for Fabric Loader: the class loader that applies the mixin configs and runs the entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
    private static List<JsonObject> mods;
    private static IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null)
                return loaded;
            // Unlike Fabric's Knot, which also transforms classes from jars, only class files on
            // disk outside net.fabricmc get mixins here; all other classes are left to the parent
            // loader.
            URL url = name.startsWith("net.fabricmc.") ? null : getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.getProtocol().equals("file"))
                return super.loadClass(name, resolve);
            try (InputStream in = url.openStream()) {
                byte[] bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            System.setProperty("mixin.service", KnotMixinService.class.getName());
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonObject mod : mods())
                for (JsonElement config : mod.getAsJsonArray("mixins"))
                    Mixins.addConfiguration(config.getAsString());
            transformer = KnotMixinService.factory.createTransformer();
            MixinExtrasBootstrap.init();
            KnotMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        }
        return transformer;
    }

    private static synchronized List<JsonObject> mods() {
        if (mods == null) {
            mods = new ArrayList<>();
            try {
                for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json")))
                    try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                        mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                    }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return mods;
    }

    public static List<Object> getEntrypoints(String key) {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods())
            if (mod.getAsJsonObject("entrypoints").get(key) instanceof JsonArray names)
                for (JsonElement name : names)
                    try {
                        // Each name is built with its no-argument constructor through the system
                        // loader; Fabric also accepts method and field references.
                        entrypoints.add(Class.forName(name.getAsString(), true, getSystemClassLoader()).getConstructor().newInstance());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
        return entrypoints;
    }
}
