// Stand-in for EagleMixins' ForgeConfigHandler: its underground mimic toggle and chance.
package eaglemixins.config;

public class ForgeConfigHandler {
    public static final MixinToggles mixintoggles = new MixinToggles();
    public static final Server server = new Server();
    public static class MixinToggles { public boolean undergroundMimics = true; }
    public static class Server { public double undergroundMimicChance = 0.1; }
}
