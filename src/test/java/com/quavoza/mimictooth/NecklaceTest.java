/*
 * Tests the necklace item: its registration and creative tab, the add_teeth recipe, the clamped
 * tooth count, which worn necklace counts, the tooltip, repair items, and the cord layer drawn on
 * the player. One game is started for the class, and slots holds the player's bauble slots, which
 * tests leave filled for the next. quadsInThirdPerson counts the quads one frame drew. glState
 * snapshots the GL state the layer must put back.
 */
package com.quavoza.mimictooth;

import static org.junit.Assert.*;

import baubles.api.BaublesApi;
import baubles.api.cap.IBaublesItemHandler;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NecklaceTest {
    @ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
    static Minecraft mc; static IBaublesItemHandler slots;
    static Item TOOTH, NECKLACE;

    @BeforeClass public static void start() throws Exception {
        mc = Main.start(tmp.getRoot());
        TOOTH = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mimic_tooth:mimic_tooth"));
        NECKLACE = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mimic_tooth:mimic_tooth_necklace"));
        mc.func_71371_a("test", "Test", null);
        // BaublesApi keys slots by player name, so these server-player slots are also what worn
        // and the render layer read for the client player.
        slots = BaublesApi.getBaublesHandler(mc.func_71401_C().func_184103_al().func_181057_v().get(0));
    }

    static ItemStack necklace(int teeth) { ItemStack n = new ItemStack(NECKLACE); MimicTooth.teeth(n, teeth); return n; }

    /**
     * Fills grid slots from 0 in argument order. Returns the recipe's result, or an empty stack
     * when matches rejects the grid. The Container only satisfies the grid's constructor.
     */
    static ItemStack craft(ItemStack... stacks) {
        IRecipe recipe = ForgeRegistries.RECIPES.getValue(new ResourceLocation("mimic_tooth:add_teeth"));
        InventoryCrafting grid = new InventoryCrafting(new Container() { public boolean func_75145_c(EntityPlayer p) { return true; } }, 3, 3);
        for (int i = 0; i < stacks.length; i++) grid.func_70299_a(i, stacks[i]);
        return recipe.func_77569_a(grid, null) ? recipe.func_77572_b(grid) : ItemStack.field_190927_a;
    }

    /**
     * Nine teeth plus one tooth gives 10 and keeps both the custom name and the extra Quality tag.
     * Each of these yields nothing: two teeth onto nine (11), a necklace alone, two necklaces, or
     * an extra diamond.
     */
    @Test public void registeredItemsTabAndRecipeAddTeeth() {
        assertSame(NECKLACE, MimicTooth.TAB.func_78016_d().func_77973_b());
        assertTrue(TOOTH == MimicTooth.TOOTH && TOOTH.tab == MimicTooth.TAB && NECKLACE.tab == MimicTooth.TAB);
        ItemStack n = necklace(9).func_151001_c("Keep");
        n.func_77978_p().func_74778_a("Quality", "fine");
        ItemStack out = craft(n, new ItemStack(TOOTH));
        assertEquals(10, MimicTooth.teeth(out));
        assertEquals("Keep", out.func_82833_r());
        assertEquals("fine", out.func_77978_p().func_74779_i("Quality"));
        assertTrue(craft(necklace(9), new ItemStack(TOOTH), new ItemStack(TOOTH)).func_190926_b());
        assertTrue(craft(necklace(1)).func_190926_b());
        assertTrue(craft(necklace(1), necklace(1), new ItemStack(TOOTH)).func_190926_b());
        assertTrue(craft(necklace(1), new ItemStack(TOOTH), new ItemStack(Items.field_151045_i)).func_190926_b());
    }

    /**
     * A necklace with no tooth tag reads 1, and written counts clamp to 1..10, so 0 reads 1 and 50
     * reads 10. With 3 in slot 0 and 7 in slot 1, worn gives 3: the first necklace, not the sum or
     * the larger.
     */
    @Test public void toothCountClampsAndFirstWornNecklaceCounts() {
        assertEquals(1, MimicTooth.teeth(new ItemStack(NECKLACE)));
        assertEquals(Arrays.asList(1, 3, 10), Arrays.asList(MimicTooth.teeth(necklace(0)), MimicTooth.teeth(necklace(3)), MimicTooth.teeth(necklace(50))));
        slots.setStackInSlot(0, ItemStack.field_190927_a);
        assertEquals(0, MimicTooth.worn(mc.field_71439_g));
        slots.setStackInSlot(0, necklace(3)); slots.setStackInSlot(1, necklace(7));
        assertEquals(3, MimicTooth.worn(mc.field_71439_g));
        slots.setStackInSlot(1, ItemStack.field_190927_a);
    }

    /**
     * The count line offers 10 minus the teeth, so one tooth leaves 9 and ten leave none. The
     * section-sign codes set colour and italics. The bonus line shows the per-tooth bonus × 100,
     * so 0.0125 becomes +1.25%, before the bonus is reset to 0.01.
     */
    @Test public void tooltipShowsBonusCountAndBandAndRepairTakesToothOrSilt() {
        List<String> one = new ArrayList<>(), ten = new ArrayList<>();
        NECKLACE.func_77624_a(necklace(1), null, one, null);
        NECKLACE.func_77624_a(necklace(10), null, ten, null);
        assertEquals(Arrays.asList("\u00a79Grants +1% chance per tooth to find a mimic while worn.", "\u00a77The necklace has 1 tooth, I can still add 9.", "", "\u00a75\u00a7oThis smells and drools, yuck!"), one);
        assertEquals(Arrays.asList("\u00a77The necklace has 10 teeth, I cannot add any more.", "", "\u00a75\u00a7oThe teeth seem sentient, are they trying to bite my neck off?"), ten.subList(1, 4));
        Settings.bonus = 0.0125;
        one.clear();
        NECKLACE.func_77624_a(necklace(1), null, one, null);
        assertTrue(one.get(0).contains("+1.25%"));
        Settings.bonus = 0.01;
        // An item that only carries the spectralsilt registry name must repair like a tooth; a
        // diamond or an empty stack is refused.
        Item silt = new Item().setRegistryName("bountifulbaubles", "spectralsilt");
        assertTrue(NECKLACE.func_82789_a(necklace(1), new ItemStack(TOOTH)) && NECKLACE.func_82789_a(necklace(1), new ItemStack(silt)));
        assertFalse(NECKLACE.func_82789_a(necklace(1), new ItemStack(Items.field_151045_i)) || NECKLACE.func_82789_a(necklace(1), ItemStack.field_190927_a));
    }

    /**
     * A non-zero field_74320_O makes runTick render the client player's layers. The tessellator is
     * cleared every tick, so vertices / 4 counts one frame's quads.
     */
    static int quadsInThirdPerson() { mc.field_71474_y.field_74320_O = 1; mc.runTick(); return Tessellator.func_178181_a().func_178180_c().vertices.size() / 4; }

    @Test public void cordLayerAddedOnceDrawsCordAndTeeth() {
        slots.setStackInSlot(0, necklace(3));
        // An uncounted first frame; after the second one the layer list must still hold a single
        // layer, so it is added only once.
        quadsInThirdPerson();
        assertEquals(24, quadsInThirdPerson());
        assertEquals(1, mc.renderPlayer.layers.size());
        slots.setStackInSlot(0, necklace(12));
        // Twelve teeth clamp to 10. Three teeth give 24 quads and ten give 31, so the cord is 21
        // quads plus one per tooth.
        assertEquals(31, quadsInThirdPerson());
        mc.field_71439_g.invisible = true;
        assertEquals(0, quadsInThirdPerson());
        mc.field_71439_g.invisible = false;
    }

    static List<Object> glState() {
        FloatBuffer color = BufferUtils.createFloatBuffer(16);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        List<Object> state = new ArrayList<>();
        for (int cap : new int[] { GL11.GL_BLEND, GL11.GL_CULL_FACE, GL11.GL_ALPHA_TEST, GL11.GL_LIGHTING, GL11.GL_TEXTURE_2D, GL11.GL_DEPTH_TEST, GL11.GL_NORMALIZE }) state.add(GL11.glIsEnabled(cap));
        state.addAll(Arrays.asList(GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK), GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC), GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF), GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D),
            GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH), color.get(0), color.get(1), color.get(2), color.get(3)));
        return state;
    }

    @Test public void cordLayerPutsBackEveryGlStateItChanged() {
        slots.setStackInSlot(0, necklace(3));
        quadsInThirdPerson();
        // Every value glState reads is first moved off its usual setting, including texture 77 and
        // the colour, so restoring to fixed defaults instead of prior values would show as a
        // difference.
        GL11.glEnable(GL11.GL_BLEND); GL11.glEnable(GL11.GL_CULL_FACE); GL11.glDisable(GL11.GL_ALPHA_TEST); GL11.glDisable(GL11.GL_LIGHTING); GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST); GL11.glDisable(GL11.GL_NORMALIZE); GL11.glDepthMask(false); GL11.glAlphaFunc(GL11.GL_ALWAYS, 0.3F); GL11.glBindTexture(GL11.GL_TEXTURE_2D, 77); GL11.glColor4f(0.1F, 0.2F, 0.3F, 0.4F);
        List<Object> before = glState();
        // Called directly with runTick's arguments except the age, so only the layer's own GL
        // changes are measured.
        mc.renderPlayer.layers.get(0).func_177141_a(mc.field_71439_g, 0, 0, 1, 0, 0, 0, 0.0625F);
        assertEquals(before, glState());
    }
}
