// Stand-in for Baubles' BaubleType: only what the mod calls.
package baubles.api;

public enum BaubleType { AMULET }
