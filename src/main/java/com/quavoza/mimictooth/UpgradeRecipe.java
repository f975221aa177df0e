/*
 * Combines one necklace with one or more teeth, in any slots, into a copy of the necklace that
 * holds the summed tooth count, up to 10. func_77569_a only checks that this result is non-empty,
 * so both methods apply the same rules.
 */
package com.quavoza.mimictooth;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class UpgradeRecipe
        extends IForgeRegistryEntry.Impl<IRecipe>
        implements IRecipe
{
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        ItemStack necklace = ItemStack.field_190927_a;
        int extra = 0;

        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack s = inv.func_70301_a(i);

            if (s.func_190926_b())
                continue;

            // Only the first necklace is taken. A second one fails this test, is not a tooth, and
            // so rejects the grid, as does any other item.
            if (s.func_77973_b() == MimicTooth.NECKLACE
                    && necklace.func_190926_b())
            {
                necklace = s;
            }
            else if (s.func_77973_b() == MimicTooth.TOOTH)
            {
                extra++;
            }
            else
            {
                return ItemStack.field_190927_a;
            }
        }

        // Example: 7 teeth plus 3 gives 10, while plus 4 gives 11 and no result. The count read
        // here is clamped, so a stored 0 counts as 1.
        if (necklace.func_190926_b()
                || extra == 0
                || MimicTooth.teeth(necklace) + extra > 10)
            return ItemStack.field_190927_a;

        // Copying keeps the name and any other tags, which the self test checks.
        ItemStack out = necklace.func_77946_l();
        out.func_190920_e(1);
        MimicTooth.teeth(out, MimicTooth.teeth(necklace) + extra);

        return out;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting inv, World w)
    {
        return !func_77572_b(inv).func_190926_b();
    }

    @Override
    public boolean func_194133_a(int w, int h)
    {
        // At least two slots are needed, one for the necklace and one for a tooth.
        return w * h >= 2;
    }

    @Override
    public ItemStack func_77571_b()
    {
        return ItemStack.field_190927_a;
    }

    @Override
    public boolean func_192399_d()
    {
        return true;
    }
}
