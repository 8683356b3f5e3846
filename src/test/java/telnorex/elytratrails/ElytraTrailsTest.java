/*
 * Drives the mod through StandInGame: one test checks that TimeUtil's clock skips paused ticks,
 * the other checks which renders leave a wing-tip sample and where the tips land.
 */
package telnorex.elytratrails;

import org.junit.jupiter.api.Test;

import telnorex.elytratrails.util.TimeUtil;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static telnorex.elytratrails.StandInGame.*;

class ElytraTrailsTest {
    @Test
    void gameClockStopsWhilePaused() throws Exception {
        long start = TimeUtil.currentMillis();
        for (int i = 0; i < 50; i++) {
            CLIENT.paused = i < 10;
            frame(false);
        }
        CLIENT.partialTick = 0.5f;
        // 2025 = 40 unpaused ticks at 50 ms each plus the 0.5 partial tick at 50 ms; the 10 paused
        // ticks add nothing.
        assertEquals(start + 2025, TimeUtil.currentMillis());
        assertEquals(TimeUtil.currentMillis() * 1000000L, TimeUtil.currentNanos());
    }

    @Test
    void recordsWingTipsOncePerWorldFrame() throws Exception {
        main(null);
        // Entity 1 is rendered twice in each of main's four frames, yet only four samples are
        // expected.
        assertEquals(4, samples(1).size());
        // Camera (10, 64, -3) plus the left tip, turned by roll -π/2 to (1.25, 0.625, 0.0625) and
        // moved by the 5 px pivot.
        assertEquals("(11.5625, 64.625, -2.9375)", samples(2).get(0).left().toString());
        assertEquals("(8.4375, 64.625, -2.9375)", samples(2).get(0).right().toString());

        CLIENT.field_1687 = null;
        frame(true);
        render(0, 3);
        CLIENT.field_1687 = new Object();
        frame(true);
        FabricLoader.LOADED_MODS.add("iris");
        IrisApi.shadowPass = true;
        render(1.5707964f, 3);
        IrisApi.shadowPass = false;
        render(0, 3);
        frame(false);
        render(0, 3);
        // Entity 3 is rendered five times, with no world, during a shadow pass and after
        // frame(false), yet only one sample is expected.
        assertEquals(1, samples(3).size());
        // Folded, the tip is drawn in to 0.33 of 10 px.
        assertEquals(10 + 1.7 / 16, samples(3).get(0).left().field_1352, 1e-4);
    }
}
