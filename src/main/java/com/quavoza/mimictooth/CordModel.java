/*
 * Draws the necklace in the current model space: a gray cord loop with one edge arched upward,
 * then up to ten tooth sprites along that arch.
 */
package com.quavoza.mimictooth;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.model.TexturedQuad;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

public class CordModel {
 private static final ResourceLocation CORD=new ResourceLocation("minecraft","textures/blocks/wool_colored_white.png");
 private static final ResourceLocation TOOTH=new ResourceLocation("mimic_tooth","textures/items/mimic_tooth.png");
 private static PositionTextureVertex vertex(double x,double y,double z,float u,float v){return new PositionTextureVertex((float)x,(float)y,(float)z,u,v);}
 /**
  * Builds a vertical quad from the first point to the second, raised by h, and maps the whole
  * texture onto it once.
  */
 private void face(double x1,double y1,double z1,double x2,double y2,double z2,double h){new TexturedQuad(new PositionTextureVertex[]{vertex(x1,y1+h,z1,0,1),vertex(x2,y2+h,z2,1,1),vertex(x2,y2,z2,1,0),vertex(x1,y1,z1,0,0)}).func_178765_a(Tessellator.func_178181_a().func_178180_c(),1);}
 /**
  * Eighteen segments 0.03 wide span -0.27 to 0.27; their height peaks at 0.12 for i of 8 and 9 and
  * falls to 0 at i of 0 and 17, in two alternating shades. Teeth are clamped to 0 through 10,
  * follow a matching slope that is 0.138 at x 0, and sit 0.004 beyond the cord's plane.
  */
 public void draw(int count){Minecraft.func_71410_x().func_110434_K().func_110577_a(CORD);GlStateManager.func_179131_c(.72f,.73f,.75f,1);face(.27,0,.205,-.27,0,.205,.027);face(-.27,0,.205,-.27,0,-.205,.027);face(.27,0,-.205,.27,0,.205,.027);for(int i=0;i<18;i++){double x=-.27+i*.03,y=(8-Math.min(Math.abs(i-8),Math.abs(i-9)))*.015;GlStateManager.func_179131_c(i%2==0?.72f:.58f,i%2==0?.73f:.60f,i%2==0?.75f:.63f,1);face(x,y,-.205,x+.03,y,-.205,.027);}Minecraft.func_71410_x().func_110434_K().func_110577_a(TOOTH);GlStateManager.func_179131_c(1,1,1,1);int visible=Math.max(0,Math.min(10,count));for(int i=0;i<visible;i++){double x=ToothLayout.x(i,visible),y=.12*(1-Math.abs(x)/.27)+.018,w=.062,h=.085;face(x-w/2,y,-.209,x+w/2,y,-.209,h);}}
}
