/*
 * Tests the chest glow from the server's send to the client's frame. Setup starts one game and
 * places four chests, three of them with a loot table. Each test begins with a three-tooth
 * necklace worn and glow on. sendAndDraw runs ticks through one send and one further frame, then
 * returns the boxes that frame drew. The last test round-trips a Highlights packet through a byte
 * buffer.
 */
package com.quavoza.mimictooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import baubles.api.BaublesApi;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

public class HighlightTest {
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    static Minecraft mc; static EntityPlayerMP player;

    @BeforeClass public static void start() throws Exception {
        mc = Main.start(tmp.getRoot());
        mc.func_71371_a("test", "Test", null);
        player = mc.func_71401_C().func_184103_al().func_181057_v().get(0);
        // Each pair is {x, has loot table}. Chests at x -10, 3 and 20 on z 0 get a table; the pair
        // with x 0 puts its chest at z 5 with none. From the player at x 0.5, the three with a
        // table lie 10.5, 2.5 and 19.5 blocks off.
        for (int[] c : new int[][] { { -10, 1 }, { 3, 1 }, { 20, 1 }, { 0, 0 } }) {
            BlockPos pos = new BlockPos(c[0], 64, c[0] == 0 ? 5 : 0);
            player.field_70170_p.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
            if (c[1] == 1) ((TileEntityChest) player.field_70170_p.func_175625_s(pos)).func_189404_a(new ResourceLocation("minecraft:chests/simple_dungeon"), 1);
        }
    }

    @Before public void wear() { Settings.glow = true; ItemStack n = new ItemStack(MimicTooth.NECKLACE); MimicTooth.teeth(n, 3); BaublesApi.getBaublesHandler(player).setStackInSlot(0, n); }

    /** Ticks until the server has sent, then once more for the client to take it and draw a frame. */
    static List<AxisAlignedBB> sendAndDraw() { do mc.runTick(); while (player.field_70173_aa % 10 != 1); mc.runTick(); return RenderGlobal.boxes; }

    /**
     * Two boxes come back, nearest first: x 3, then x -10. The chest at x 20 is past the default
     * range of 15, and the z 5 chest has no table. Each box is inset 0.055 per side and offset by
     * the player's position. For the chest at x 3: 3 + 0.055 - 0.5 = 2.555, y is 64 + 0.055 - 64 =
     * 0.055, and the width is 1 - 2 × 0.055 = 0.89.
     */
    @Test public void tickSendsNearestLootChestsAndFrameDrawsThemInCameraSpace() {
        int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
        List<AxisAlignedBB> boxes = sendAndDraw();
        assertEquals(2, boxes.size());
        AxisAlignedBB near = boxes.get(0), far = boxes.get(1);
        assertEquals(3 + 0.055 - 0.5, near.minX, 1e-9);
        assertEquals(0.055, near.minY, 1e-9);
        assertEquals(0.055 - 0.5, near.minZ, 1e-9);
        assertEquals(0.89, near.maxX - near.minX, 1e-9);
        assertEquals(-10 + 0.055 - 0.5, far.minX, 1e-9);
        assertEquals(1, GL11.glGetFloat(GL11.GL_LINE_WIDTH), 0);
        assertTrue(GL11.glIsEnabled(GL11.GL_DEPTH_TEST) && GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK));
        assertFalse(GL11.glIsEnabled(GL11.GL_BLEND));
        assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
    }

    @Test public void nothingDrawnWhenTakenOffGlowOffOrStale() {
        assertEquals(2, sendAndDraw().size());
        // Ages the last receipt by 2001, so the one tick that follows must treat the stored
        // positions as too old and draw none.
        Client.received -= 2001;
        mc.runTick();
        assertTrue(RenderGlobal.boxes.isEmpty());
        // With the necklace off, the next send must also empty the client's stored positions, not
        // only stop drawing.
        BaublesApi.getBaublesHandler(player).setStackInSlot(0, ItemStack.field_190927_a);
        assertTrue(sendAndDraw().isEmpty());
        assertTrue(Client.data.positions.isEmpty());
        wear();
        Settings.glow = false;
        assertTrue(sendAndDraw().isEmpty());
    }

    @Test public void packetKeepsNegativePositionsAndRefusesBadCounts() {
        List<BlockPos> positions = Arrays.asList(new BlockPos(-29999999, -60, -123), new BlockPos(7, 255, 33554431));
        ByteBuf buf = Unpooled.buffer();
        new Highlights(-1, positions).toBytes(buf);
        Highlights read = new Highlights();
        read.fromBytes(buf);
        assertEquals(-1, read.dimension);
        assertEquals(positions, read.positions);
        // Each buffer holds dimension 0 and then only a count. Both 257 and -1 must throw
        // IllegalArgumentException; fail() is reached only if fromBytes returns.
        for (int count : new int[] { 257, -1 }) try {
            new Highlights().fromBytes(Unpooled.buffer().writeInt(0).writeInt(count));
            fail("count " + count);
        } catch (IllegalArgumentException expected) {}
    }
}
