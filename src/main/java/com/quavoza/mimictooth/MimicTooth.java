/*
 * Sets up the mod. Pre-init loads the config first, then registers the tooth and necklace items,
 * the tooth upgrade recipe, the client-bound Highlights message and an Events handler, and runs
 * client setup only on the client side; post-init installs Compat. Each necklace stack keeps its
 * tooth count in a Teeth integer tag. The two-argument teeth writes that tag without limits, and
 * the one-argument teeth reads it back clamped, which is how worn, the tooltip and the upgrade
 * recipe all see it.
 */
package com.quavoza.mimictooth;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(
        modid = MimicTooth.ID,
        name = "Mimic Tooth Necklace",
        version = "0.1.4",
        guiFactory = "com.quavoza.mimictooth.ConfigFactory",
        dependencies = "required-after:baubles;required-after:artifacts")
public class MimicTooth
{
    public static final String ID = "mimic_tooth";

    /**
     * Declared before TOOTH and NECKLACE because their initializers pass TAB, and static fields
     * initialize in textual order; declared after them, they would receive null.
     */
    public static final CreativeTabs TAB = new CreativeTabs(ID)
    {
        @Override
        public ItemStack func_78016_d()
        {
            // NECKLACE is initialized after TAB, so this returns a real necklace only when called
            // after MimicTooth's static setup has finished.
            return new ItemStack(NECKLACE);
        }
    };

    public static final Item TOOTH = new Item()
            .setRegistryName(ID, ID)
            .func_77655_b("mimic_tooth.tooth")
            .func_77637_a(TAB);

    public static final Item NECKLACE = new Necklace()
            .setRegistryName(ID, "mimic_tooth_necklace")
            .func_77655_b("mimic_tooth.necklace")
            .func_77637_a(TAB);

    /**
     * One channel named after the mod id; Highlights is registered on it below with discriminator
     * 0, which must stay unique on this channel.
     */
    public static final SimpleNetworkWrapper NET =
            NetworkRegistry.INSTANCE.newSimpleChannel(ID);

    @Mod.EventHandler
    public void pre(FMLPreInitializationEvent e)
    {
        // Runs first so the Settings fields hold file values before the items, handlers and client
        // setup below are registered.
        Settings.load(e.getSuggestedConfigurationFile());
        ForgeRegistries.ITEMS.register(TOOTH);
        ForgeRegistries.ITEMS.register(NECKLACE);
        ForgeRegistries.RECIPES.register(
                new UpgradeRecipe().setRegistryName(ID, "add_teeth"));

        // Side.CLIENT means Highlights messages are handled on the client, so the server is the
        // side that sends them.
        NET.registerMessage(
                Highlights.Handler.class, Highlights.class, 0, Side.CLIENT);

        MinecraftForge.EVENT_BUS.register(new Events());

        if (e.getSide().isClient())
            Client.setup();
    }

    @Mod.EventHandler
    public void post(FMLPostInitializationEvent e)
    {
        Compat.install();
    }

    // Tooth count stored on the stack, clamped to 1..10 (missing tag counts as 1)
    public static int teeth(ItemStack s)
    {
        // Stored values are forced into range when read: 12 reads as 10, and 0 or -3 read as 1.
        return Math.max(1, Math.min(10,
                s.func_77942_o() && s.func_77978_p().func_74764_b("Teeth")
                        ? s.func_77978_p().func_74762_e("Teeth")
                        : 1));
    }

    public static void teeth(ItemStack s, int n)
    {
        if (!s.func_77942_o())
            s.func_77982_d(new NBTTagCompound());

        // Writes n as given with no clamping; readers rely on the one-argument teeth to keep the
        // value within 1..10.
        s.func_77978_p().func_74768_a("Teeth", n);
    }

    // Tooth count of the first necklace in the player's bauble slots, or 0 if none is worn
    public static int worn(EntityPlayer p)
    {
        IBaublesItemHandler h = BaublesApi.getBaublesHandler(p);

        // Because teeth never returns below 1, a result of 0 here only means there was no handler
        // or no necklace; a necklace in a later slot than the first one is ignored.
        if (h != null)
            for (int i = 0; i < h.getSlots(); i++)
            {
                ItemStack s = h.getStackInSlot(i);

                if (s.func_77973_b() == NECKLACE)
                    return teeth(s);
            }

        return 0;
    }

    public static class Necklace extends Item implements IBauble
    {
        public Necklace()
        {
            func_77625_d(1);
        }

        @Override
        public boolean func_82789_a(ItemStack necklace, ItemStack material)
        {
            // Empty stacks are rejected before the item is read. The spectralsilt item is matched
            // by registry name, so if that mod is absent nothing matches it and only the tooth is
            // accepted.
            return !material.func_190926_b()
                    && (material.func_77973_b() == TOOTH
                    || new ResourceLocation("bountifulbaubles", "spectralsilt")
                        .equals(material.func_77973_b().getRegistryName()));
        }

        @Override
        public BaubleType getBaubleType(ItemStack stack)
        {
            return BaubleType.AMULET;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public void func_77624_a(ItemStack s, World w, List<String> lines,
                                 ITooltipFlag flag)
        {
            int count = teeth(s);
            // Settings.bonus is a fraction, so it is scaled back to percent and shown with at most
            // three decimals: a config value of 1.0 becomes 0.01, then 1.000, then "1"; 0.25 shows
            // as "0.25".
            String percent = BigDecimal.valueOf(Settings.bonus * 100)
                    .setScale(3, RoundingMode.HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString();

            lines.add(TextFormatting.BLUE
                    + "Grants +" + percent + "% chance per tooth to find"
                    + " a mimic while worn.");

            // The room left is 10 minus the count, matching the cap the upgrade recipe enforces;
            // at 10 the line says nothing more can be added.
            lines.add(TextFormatting.GRAY + "The necklace has " + count
                    + (count == 1 ? " tooth" : " teeth")
                    + (count < 10 ? ", I can still add " + (10 - count) + "."
                       : ", I cannot add any more."));

            lines.add("");

            // Flavor text by count: 1 to 3, 4 to 6, 7 to 9, and 10 alone gets the last line.
            String flavor = count <= 3
                    ? "This smells and drools, yuck!"
                    : count <= 6
                    ? "I feel an ominous presence from chests..."
                    : count <= 9
                    ? "I can feel the hatred of the mimic-kind"
                    : "The teeth seem sentient, are they trying to bite my"
                    + " neck off?";

            lines.add(TextFormatting.DARK_PURPLE.toString() +
                    TextFormatting.ITALIC + flavor);
        }
    }
}
