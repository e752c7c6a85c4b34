/*
 * Declares the drawing, clipping, transform and save/restore operations a canvas implementation
 * must provide, plus one static helper. clipToRect forwards a FloatRect's four edges to clipRect
 * with op value 1, so callers holding a rectangle object need not unpack it.
 */
package unnamed;

public interface Canvas2 {
   static void clipToRect(Canvas2 canvas, FloatRect rect) {
      canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
   }

   void drawPath(ImageBitmapRef image, PaintRef paint);

   void translate(float dx, float dy);

   void rotate(float degrees);

   void drawCircle(float radius, long center, PaintRef paint);

   /**
    * The source offset, destination offset and destination size are each passed as a single long
    * rather than as separate float coordinates.
    */
   void drawImageRect(ImageBitmapRef image, long srcOffset, long dstOffset, long dstSize, PaintRef paint);

   void clipRect(float left, float top, float right, float bottom, int op);

   void scale(float sx, float sy);

   void drawBitmap(PathRef path, PaintRef paint);

   void drawOval(float left, float top, float right, float bottom, PaintRef paint);

   void save();

   void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintRef paint);

   void restore();

   void drawLine(long start, long end, PaintRef paint);

   void finishLayer();

   void drawRect(FloatRect bounds, PaintRef paint);

   void drawArc(float left, float top, float right, float bottom, PaintRef paint);

   void concat(float[] matrix);

   void flush();

   void drawPicture(PathRef path);

   void drawPoints(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintRef paint);
}
