/*
 * Runs an in-game check of the mod from client ticks, and does nothing unless the mimictooth.smoke
 * system property is true. A stage counter steps from 0 to 5. ticks counts end-phase ticks since
 * the last stage change, which gives each stage its wait: start a world from the main menu, run
 * the checks, open the config screen, then take two screenshots. The checks cover reforge
 * materials, the upgrade recipe and its cap, equipping through Baubles and the mimic conversion on
 * a chest click, and print MIMIC_SMOKE_PASS or MIMIC_SMOKE_FAIL.
 */
package com.quavoza.mimictooth;

import baubles.api.BaublesApi;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.ScreenShotHelper;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

// Automated in-game self test, active only with -Dmimictooth.smoke=true
@Mod.EventBusSubscriber(
        modid = MimicTooth.ID,
        value = Side.CLIENT)
public class Smoke
{
    static int stage;
    static int ticks;
    /**
     * Volatile because the lambda queued in stage 1 sets it while later ticks read it; it is set
     * on both pass and fail, so stage 2 always advances.
     */
    static volatile boolean done;

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent e)
    {
        // Filtering to END means each game tick counts only once toward ticks.
        if (!Boolean.getBoolean("mimictooth.smoke")
                || e.phase != TickEvent.Phase.END)
            return;

        Minecraft mc = Minecraft.func_71410_x();
        ticks++;

        if (stage == 0 && mc.field_71462_r instanceof GuiMainMenu)
        {
            stage = 1;
            ticks = 0;
            mc.func_71371_a("mimic_test", "Mimic Test",
                    new WorldSettings(
                            321L, GameType.CREATIVE,
                            false, false, WorldType.field_77138_c
                    ).func_77166_b());
        }
        else if (stage == 1 && mc.field_71439_g != null && ticks > 100)
        {
            // Reached once a player exists and more than 100 ticks have passed in stage 1; the
            // stage moves on first so the checks are queued only once.
            stage = 2;
            ticks = 0;

            // The checks run inside a lambda handed to the server object, and the first player in
            // its list serves as the test player.
            mc.func_71401_C().func_152344_a(() ->
            {
                try
                {
                    EntityPlayerMP p = mc.func_71401_C()
                            .func_184103_al()
                            .func_181057_v()
                            .get(0);

                    // The tooth must be accepted as a material for the necklace, and the other
                    // item must be rejected.
                    if (!MimicTooth.NECKLACE.func_82789_a(
                            new ItemStack(MimicTooth.NECKLACE),
                            new ItemStack(MimicTooth.TOOTH)))
                        throw new AssertionError(
                                "Tooth reforge material rejected");

                    if (MimicTooth.NECKLACE.func_82789_a(
                            new ItemStack(MimicTooth.NECKLACE),
                            new ItemStack(Items.field_151045_i)))
                        throw new AssertionError(
                                "Wrong reforge material accepted");

                    // Nine teeth plus one tooth in the grid must give exactly 10, and the custom
                    // name and the extra Quality tag must survive, because the recipe copies the
                    // necklace.
                    ItemStack n = new ItemStack(MimicTooth.NECKLACE);
                    MimicTooth.teeth(n, 9);
                    n.func_151001_c("Preserve me");
                    n.func_77978_p().func_74778_a("Quality", "test");

                    InventoryCrafting grid = new InventoryCrafting(
                            new Container()
                            {
                                @Override
                                public boolean func_75145_c(EntityPlayer a)
                                {
                                    return true;
                                }
                            }, 3, 3);
                    grid.func_70299_a(0, n);
                    grid.func_70299_a(1,
                            new ItemStack(MimicTooth.TOOTH));

                    ItemStack out =
                            new UpgradeRecipe().func_77572_b(grid);

                    if (MimicTooth.teeth(out) != 10
                            || !out.func_82833_r().equals("Preserve me")
                            || !out.func_77978_p()
                                    .func_74779_i("Quality")
                                    .equals("test"))
                        throw new AssertionError("Upgrade lost data");

                    // The 10-tooth result goes back in with the tooth still in slot 1; 10 + 1
                    // exceeds the cap, so the recipe must give an empty stack.
                    grid.func_70299_a(0, out);
                    if (!new UpgradeRecipe()
                            .func_77572_b(grid).func_190926_b())
                        throw new AssertionError("Over-cap accepted");

                    BaublesApi.getBaublesHandler(p)
                            .setStackInSlot(0, out);

                    // worn must find the necklace in the first bauble slot and report its 10
                    // teeth.
                    if (MimicTooth.worn(p) != 10)
                        throw new AssertionError(
                                "Baubles equip failed");

                    // The artifacts mod's mimic ratio is reached by reflection, and its previous
                    // value is kept in base so it can be written back at the end.
                    Object general = Class
                            .forName("artifacts.common.ModConfig")
                            .getField("general")
                            .get(null);

                    Field chance = general.getClass()
                            .getField("unlootedChestMimicRatio");

                    double base = chance.getDouble(general);
                    chance.setDouble(general, 0.8);

                    // For the click below, the per-tooth bonus is raised to 1 and the base ratio
                    // set to 0.8; both are put back only after all checks pass.
                    double bonus = Settings.bonus;
                    Settings.bonus = 1;

                    BlockPos pos = p.func_180425_c().func_177982_a(3, 0, 0);

                    p.field_70170_p.func_175656_a(pos,
                            Blocks.field_150486_ae.func_176223_P());
                    p.field_70170_p.func_175698_g(pos.func_177984_a());

                    TileEntityChest chest =
                            (TileEntityChest) p.field_70170_p
                                    .func_175625_s(pos);

                    chest.func_189404_a(
                            new ResourceLocation(
                                    "minecraft:chests/simple_dungeon"),
                            42L);

                    PlayerInteractEvent.RightClickBlock click =
                            new PlayerInteractEvent.RightClickBlock(
                                    p, EnumHand.MAIN_HAND, pos,
                                    EnumFacing.UP, new Vec3d(pos));

                    MinecraftForge.EVENT_BUS.post(click);

                    // After the click, the event must be canceled, the chest position must now
                    // hold Blocks.field_150350_a, and the ratio must read 0.8 again, so whatever
                    // changed it during the click has to have restored it.
                    if (!click.isCanceled()
                            || p.field_70170_p.func_180495_p(pos)
                            .func_177230_c() != Blocks.field_150350_a
                            || chance.getDouble(general) != 0.8)
                        throw new AssertionError(
                                "Mimic hook or config restoration failed");

                    // Counts entities whose class name is the artifacts EntityMimic and that lie
                    // within 4 of the chest position as measured by func_174818_b; exactly one
                    // must exist, so the chest converted once and not twice.
                    long count = p.field_70170_p.field_72996_f.stream()
                            .filter(x -> x.getClass().getName()
                                    .equals(
                                            "artifacts.common.entity." +
                                                    "EntityMimic"))
                            .filter(x -> x.func_174818_b(pos) < 4)
                            .count();

                    if (count != 1)
                        throw new AssertionError(
                                "Expected exactly one mimic: " + count);

                    chance.setDouble(general, base);
                    Settings.bonus = bonus;

                    System.out.println(
                            "MIMIC_SMOKE_PASS: equip, capped upgrade, NBT"
                                    + " preservation, original RLArtifacts"
                                    + " conversion exactly once, temporary"
                                    + " chance restored.");
                    done = true;
                }
                catch (Throwable t)
                {
                    // Any failure, including the AssertionErrors above, prints the trace and
                    // MIMIC_SMOKE_FAIL and still sets done.
                    t.printStackTrace();
                    System.out.println("MIMIC_SMOKE_FAIL");
                    done = true;
                }
            });
        }
        else if (stage == 2 && done && ticks > 80)
        {
            // Stage 2 waits for done and more than 80 ticks, then shows the config screen from
            // ConfigFactory with a null parent.
            mc.func_147108_a(new ConfigFactory().createConfigGui(null));
            stage = 3;
            ticks = 0;
        }
        else if (stage == 3 && ticks > 30)
        {
            // After 30 more ticks the config screen is saved as mimic-config.png; the screen is
            // then closed and field_74320_O set to 2 before the next shot.
            ScreenShotHelper.func_148259_a(
                    mc.field_71412_D, "mimic-config.png",
                    mc.field_71443_c, mc.field_71440_d,
                    mc.func_147110_a());

            mc.func_147108_a(null);
            mc.field_71474_y.field_74320_O = 2;
            stage = 4;
            ticks = 0;
        }
        else if (stage == 4 && ticks > 30)
        {
            // The second screenshot, mimic-necklace.png, is taken 30 ticks later; stage 5 has no
            // branch, so ticks after it do nothing.
            ScreenShotHelper.func_148259_a(
                    mc.field_71412_D, "mimic-necklace.png",
                    mc.field_71443_c, mc.field_71440_d,
                    mc.func_147110_a());
            mc.func_71400_g();
            stage = 5;
        }
    }
}
