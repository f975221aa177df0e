/*
 * Tests the server-side events. A worn necklace makes a right-clicked or broken loot chest become
 * a mimic, the chance settings are put back afterwards, client-world clicks do nothing, and dead
 * mobs drop teeth as the drop settings say. One game serves the class. Before each test the base
 * ratio is 0.5, the bonus 0.05 per tooth, slot 0 is empty and the entity list is cleared.
 */
package com.quavoza.mimictooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import artifacts.common.ModConfig;
import artifacts.common.entity.EntityMimic;
import baubles.api.BaublesApi;
import eaglemixins.config.ForgeConfigHandler;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerEventsTest {
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    static Minecraft mc; static EntityPlayerMP player; static World world;

    @BeforeClass public static void start() throws Exception {
        mc = Main.start(tmp.getRoot());
        mc.func_71371_a("test", "Test", null);
        player = mc.func_71401_C().func_184103_al().func_181057_v().get(0);
        world = player.field_70170_p;
    }

    @Before public void reset() {
        ModConfig.general.unlootedChestMimicRatio = 0.5; Settings.bonus = 0.05;
        BaublesApi.getBaublesHandler(player).setStackInSlot(0, ItemStack.field_190927_a);
        world.field_72996_f.clear();
    }

    static void wear(int teeth) { ItemStack n = new ItemStack(MimicTooth.NECKLACE); MimicTooth.teeth(n, teeth); BaublesApi.getBaublesHandler(player).setStackInSlot(0, n); }

    /**
     * Places a chest at x 3, z 0 with a loot table and seed 42; the mimic handler converts only
     * chests that still have a loot table.
     */
    static BlockPos chest(World w, int y) {
        BlockPos pos = new BlockPos(3, y, 0);
        w.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
        ((TileEntityChest) w.func_175625_s(pos)).func_189404_a(new ResourceLocation("minecraft:chests/simple_dungeon"), 42);
        return pos;
    }

    /**
     * post returns true when a handler canceled the event, which the mimic handler does when it
     * converts.
     */
    static boolean click(EntityPlayer p, BlockPos pos) { return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, EnumHand.MAIN_HAND, pos, EnumFacing.UP, new Vec3d(pos))); }

    /**
     * The chest block must be gone and exactly one mimic must be within distance squared 4, that
     * is 2 blocks.
     */
    static void assertMimic(BlockPos pos) {
        assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        assertEquals(1, world.field_72996_f.stream().filter(e -> e instanceof EntityMimic && e.func_174818_b(pos) < 4).count());
    }

    /**
     * With 10 teeth at 0.05, the expected chance is 0.5 + 0.5 = 1.0. The handler converts when
     * nextDouble, always below 1, falls under the chance, so conversion is certain. Afterwards the
     * stored ratio must read 0.5 again.
     */
    @Test public void wornNecklaceTurnsChestIntoOneMimicAndRestoresRatio() {
        wear(10);
        BlockPos pos = chest(world, 64);
        assertTrue(click(player, pos));
        assertMimic(pos);
        assertEquals(0.5, ModConfig.general.unlootedChestMimicRatio, 0);
    }

    @Test public void disabledChanceStaysDisabledAndClientClickDoesNothing() {
        wear(10);
        // A ratio of 0 means disabled and must not be raised by the necklace.
        ModConfig.general.unlootedChestMimicRatio = 0;
        BlockPos pos = chest(world, 64);
        assertFalse(click(player, pos));
        assertTrue(world.func_175625_s(pos) instanceof TileEntityChest);
        // The ratio is restored first, so only the client world's remote flag can stop the second
        // click.
        ModConfig.general.unlootedChestMimicRatio = 0.5;
        BlockPos client = chest(mc.field_71441_e, 64);
        assertFalse(click(mc.field_71439_g, client));
        assertTrue(mc.field_71441_e.func_175625_s(client) instanceof TileEntityChest);
    }

    @Test public void breakingChestConvertsIt() {
        wear(10);
        BlockPos pos = chest(world, 64);
        assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, Blocks.field_150486_ae.func_176223_P(), player)));
        assertMimic(pos);
    }

    /**
     * Below y 63 the underground chance replaces the zero ratio. The expected chance is 0.9 + 20
     * luck × 0.01 = 1.1, at least 1, so the chest at y 40 always converts, and the stored 0.9 must
     * stay unchanged.
     */
    @Test public void undergroundChanceGetsLuckAndIsRestored() {
        ModConfig.general.unlootedChestMimicRatio = 0;
        ForgeConfigHandler.server.undergroundMimicChance = 0.9;
        luckified.ModConfig.rlArtifacts.luckMimicChance = 0.01F;
        player.luck = 20;
        BlockPos pos = chest(world, 40);
        assertTrue(click(player, pos));
        assertMimic(pos);
        assertEquals(0.9, ForgeConfigHandler.server.undergroundMimicChance, 0);
        player.luck = 0;
    }

    /**
     * Posts a drops event with an empty list and returns what handlers added to it.
     */
    static List<EntityItem> die(EntityLivingBase mob) { List<EntityItem> drops = new ArrayList<>(); MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(mob, drops)); return drops; }

    /**
     * A mimicDrop of 1 gives one tooth at the mimic's y of 70, and a mimic in the client world
     * drops nothing. With only mobDrop set, a mimic drops nothing, while a plain mob drops one in
     * dimension 0 and none after moving to dimension 1.
     */
    @Test public void mimicsDropTeethOtherMobsOnlyInListedDimensions() {
        Settings.mimicDrop = 1; Settings.mobDrop = 0;
        EntityMimic mimic = new EntityMimic(world);
        mimic.setPosition(5, 70, -2);
        List<EntityItem> drops = die(mimic);
        assertEquals(1, drops.size());
        assertSame(MimicTooth.TOOTH, drops.get(0).getItem().func_77973_b());
        assertEquals(70, drops.get(0).field_70163_u, 0);
        assertTrue(die(new EntityMimic(mc.field_71441_e)).isEmpty());
        Settings.mimicDrop = 0; Settings.mobDrop = 1;
        assertTrue(die(mimic).isEmpty());
        EntityLiving mob = new EntityLiving(world);
        assertEquals(1, die(mob).size());
        mob.field_71093_bK = 1;
        assertTrue(die(mob).isEmpty());
    }
}
