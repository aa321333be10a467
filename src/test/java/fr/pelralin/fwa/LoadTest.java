/*
 * Checks that the client entrypoint created the animation manager and that every mixin listed
 * under client in fwa.mixins.json reached its target class. A second test checks that the pose
 * copy added by a mixin shares nothing with the original.
 */
package fr.pelralin.fwa;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import fr.pelralin.fwa.utils.Backport;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.class_4587;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.util.Annotations;

class LoadTest extends GameTest {
    @Test
    void entrypointRanAndEveryMixinApplied() throws Exception {
        assertNotNull(FancyWorldAnimationsClient.animations);
        // Loads the mixin config from the classpath; each client entry is appended to the config's
        // package to give the mixin's full name.
        JsonObject config = JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fwa.mixins.json"))).getAsJsonObject();
        for (JsonElement entry : config.getAsJsonArray("client")) {
            String mixin = config.get("package").getAsString() + "." + entry.getAsString();
            // Reads the target from the first value of the mixin's @Mixin annotation in its class
            // node, without loading the mixin class.
            Type target = Annotations.<List<Type>>getValue(Annotations.getInvisible(MixinService.getService().getBytecodeProvider().getClassNode(mixin), Mixin.class), "value").get(0);
            Class<?> loaded = Class.forName(target.getClassName());
            // A mixin counts as applied when its target has a method merged from it or lists it
            // among its interfaces.
            assertTrue(Arrays.stream(loaded.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(MixinMerged.class) && method.getAnnotation(MixinMerged.class).mixin().equals(mixin))
                    || Arrays.stream(loaded.getInterfaces()).anyMatch(type -> type.getName().equals(mixin)), mixin);
        }
    }

    @Test
    void poseCopyIsDeep() {
        class_4587.class_4665 pose = new class_4587().method_23760();
        pose.field_21327.translate(1, 2, 3);
        class_4587.class_4665 copy = ((Backport.PoseExtension) (Object) pose).fwa$copy();
        assertEquals(pose.field_21327, copy.field_21327);
        assertEquals(pose.field_21328, copy.field_21328);
        // Changing the copy after the equality checks shows that neither field is shared with the
        // original pose.
        copy.field_21327.translate(1, 0, 0);
        copy.field_21328.scale(2);
        assertNotEquals(pose.field_21327, copy.field_21327);
        assertNotEquals(pose.field_21328, copy.field_21328);
    }
}
