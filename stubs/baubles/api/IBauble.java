// Stand-in for Baubles' IBauble: an item worn in a bauble slot.
package baubles.api;

import net.minecraft.item.ItemStack;

public interface IBauble { BaubleType getBaubleType(ItemStack stack); }
