// Stand-in for LWJGL 2's BufferUtils: direct buffers in the platform's byte order.
package org.lwjgl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class BufferUtils { public static FloatBuffer createFloatBuffer(int size) { return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer(); } }
