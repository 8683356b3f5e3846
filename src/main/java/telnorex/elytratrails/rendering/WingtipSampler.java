/*
 * Keeps, per entity id, a list of left and right tip points in insertion order, each stamped with
 * TimeUtil.currentMillis() at the moment insertWingTips adds it.
 */
package telnorex.elytratrails.rendering;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import telnorex.elytratrails.util.TimeUtil;

import net.minecraft.class_243;

public class WingtipSampler {
    private final HashMap<Integer, List<Sample>> samplesByEntityId = new HashMap<>();

    public record Sample(long timeMillis, class_243 left, class_243 right) {
    }

    public void insertWingTips(int entityId, class_243 left, class_243 right) {
        samplesByEntityId.computeIfAbsent(entityId, id -> new ArrayList<>()).add(new Sample(TimeUtil.currentMillis(), left, right));
    }

    public List<Sample> getSamples(int entityId) {
        // An unknown id gives an immutable empty list; a known id gives the stored list itself,
        // which later inserts extend.
        return samplesByEntityId.getOrDefault(entityId, List.of());
    }
}
