/*
 * Converts colours between packed ARGB and CAM16 appearance values in both directions. a builds a
 * value from an ARGB int and b builds one from J, chroma and hue, both under cb2.k. c turns a
 * value back into ARGB under the conditions it is given. The UCS fields are filled once at
 * construction; c reads only hue, chroma and J.
 */
package unnamed;

import android.graphics.Color;

/**
 * CAM16 色貌值：色相、色度、明度以及 CAM16-UCS 坐标。
 */
public final class nj {

    /** 色相角 (0-360)。 */
    public final float a;

    /** 色度（CAM16 chroma）。 */
    public final float b;

    /** 明度（CAM16 J）。 */
    public final float c;

    /** UCS 空间明度 J*。 */
    public final float d;

    /** UCS 空间 a 分量。 */
    public final float e;

    /** UCS 空间 b 分量。 */
    public final float f;

    public nj(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** 在默认观察条件下由 ARGB 计算色貌值。 */
    public static nj a(int argb) {
        cb2 vc = cb2.k;
        // sRGB 线性化
        float r = lm.C(Color.red(argb));
        float g = lm.C(Color.green(argb));
        float b = lm.C(Color.blue(argb));

        // 线性 RGB → XYZ
        float[][] toXyz = lm.d;
        float x = toXyz[0][0] * r + toXyz[0][1] * g + toXyz[0][2] * b;
        float y = toXyz[1][0] * r + toXyz[1][1] * g + toXyz[1][2] * b;
        float z = toXyz[2][0] * r + toXyz[2][1] * g + toXyz[2][2] * b;

        // XYZ → CAM16 RGB
        float[][] toCam = lm.a;
        float cr = toCam[0][0] * x + toCam[0][1] * y + toCam[0][2] * z;
        float cg = toCam[1][0] * x + toCam[1][1] * y + toCam[1][2] * z;
        float cp = toCam[2][0] * x + toCam[2][1] * y + toCam[2][2] * z;

        // 色适应
        cr *= vc.g[0];
        cg *= vc.g[1];
        cp *= vc.g[2];

        // 非线性响应压缩
        float ra = (float) Math.pow(Math.abs(cr) * vc.h / 100.0, 0.42);
        float ga = (float) Math.pow(Math.abs(cg) * vc.h / 100.0, 0.42);
        float ba = (float) Math.pow(Math.abs(cp) * vc.h / 100.0, 0.42);
        float ra2 = Math.signum(cr) * 400.0f * ra / (ra + 27.13f);
        float ga2 = Math.signum(cg) * 400.0f * ga / (ga + 27.13f);
        float ba2 = Math.signum(cp) * 400.0f * ba / (ba + 27.13f);

        // 对立色分量
        float aCam16 = (float) (ga2 * -12.0 + ra2 * 11.0 + ba2) / 11.0f;
        float bCam16 = (float) (ra2 + ga2 - ba2 * 2.0) / 9.0f;
        float ua = (21.0f * ba2 + (ra2 * 20.0f + ga2 * 20.0f)) / 20.0f;
        float p2 = (ra2 * 40.0f + ga2 * 20.0f + ba2) / 20.0f;

        // atan2 yields -180 to 180 degrees, so a negative result is shifted, for example -30
        // becomes 330, keeping hue in [0, 360).
        float hue = (float) Math.atan2(bCam16, aCam16) * 180.0f / 3.1415927f;
        if (hue < 0f) hue += 360f;
        else if (hue >= 360f) hue -= 360f;
        float hueRad = 3.1415927f * hue / 180.0f;

        float J = (float) Math.pow(p2 * vc.b / vc.a, vc.j * vc.d) * 100.0f;
        Math.sqrt(J / 100.0f);
        float awPlus4 = vc.a + 4.0f;

        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * vc.e * vc.c * (float) Math.sqrt(bCam16 * bCam16 + aCam16 * aCam16)
                / (ua + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, vc.f), 0.73) * (float) Math.pow(t, 0.9);

        // Chroma is alpha scaled by the square root of J/100. c divides by that same root to
        // recover alpha.
        float C = alpha * (float) Math.sqrt(J / 100.0);
        Math.sqrt(alpha * vc.d / awPlus4);

        // UCS 空间
        float mstar = (float) Math.log(vc.i * C * 0.0228f + 1.0f) * 43.85965f;
        float ap = mstar * (float) Math.cos(hueRad);
        float bp = mstar * (float) Math.sin(hueRad);

        // J* = 1.7J / (1 + 0.007J). For example, J 50 gives 85 / 1.35, about 62.96.
        return new nj(hue, C, J, 1.7f * J / (0.007f * J + 1.0f), ap, bp);
    }

    /** 在默认观察条件下由 J/C/h 构造色貌值。 */
    public static nj b(float J, float C, float hDeg) {
        cb2 vc = cb2.k;
        double jRatio = J / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = vc.a + 4.0f;
        float M = vc.i * C;
        Math.sqrt(C / (float) Math.sqrt(jRatio) * vc.d / awPlus4);
        float mstar = (float) Math.log(M * 0.0228 + 1.0) * 43.85965f;
        double huRad = 3.1415927f * hDeg / 180.0f;
        float ap = mstar * (float) Math.cos(huRad);
        float bp = mstar * (float) Math.sin(huRad);
        return new nj(hDeg, C, J, 1.7f * J / (0.007f * J + 1.0f), ap, bp);
    }

    /** 在给定观察条件下转回 ARGB。 */
    public final int c(cb2 vc) {
        float C = this.b;
        float J = this.c;
        float alpha;
        // Zero chroma or zero J forces alpha to 0, which avoids dividing by the square root of
        // zero when J is 0.
        if (C != 0.0 && J != 0.0) {
            alpha = C / (float) Math.sqrt(J / 100.0);
        } else {
            alpha = 0.0f;
        }
        // Inverts the alpha formula used in a by raising to 1/0.9, the reciprocal of the 0.9
        // exponent applied there.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.f), 0.73), 1.1111111111111112);
        double hRad = this.a * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;
        float ac = vc.a * (float) Math.pow(J / 100.0, 1.0 / vc.d / vc.j);
        float p1 = eHue * 3846.1538f * vc.e * vc.c;
        float p2 = ac / vc.b;
        float sinH = (float) Math.sin(hRad);
        float cosH = (float) Math.cos(hRad);

        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * sinH + (11.0f * t * cosH + p1 * 23.0f));
        float aComp = cosH * gamma;
        float bComp = gamma * sinH;
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * bComp + (451.0f * aComp + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * aComp - 261.0f * bComp) / 1403.0f;
        float bA = (p2Scaled - aComp * 220.0f - bComp * 6300.0f) / 1403.0f;

        // 反向响应压缩
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSign = Math.signum(rA);
        float scale = 100.0f / vc.h;
        float rC = rSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbD = vc.g;
        // Dividing by vc.g undoes the per-channel multiplication applied in a.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];

        // CAM16 RGB → XYZ
        float[][] toXyz = lm.b;
        float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
        float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
        float z = toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF;

        return dn.a(x, y, z);
    }
}
