// Stand-in for Baubles' BaublesApi: 7 bauble slots a player (slot 0 the amulet), kept by name so the client's and the server's player share them.
package baubles.api;

import baubles.api.cap.IBaublesItemHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class BaublesApi {
    private static final Map<String, IBaublesItemHandler> handlers = new HashMap<>();
    public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
        // Baubles keeps slots as a per-player capability, but here they are kept by name.
        return handlers.computeIfAbsent(player.name, n -> new IBaublesItemHandler() {
            private final ItemStack[] slots = new ItemStack[7];
            { Arrays.fill(slots, ItemStack.field_190927_a); }
            public int getSlots() { return slots.length; }
            public ItemStack getStackInSlot(int slot) { return slots[slot]; }
            public void setStackInSlot(int slot, ItemStack stack) { slots[slot] = stack; }
        });
    }
}
