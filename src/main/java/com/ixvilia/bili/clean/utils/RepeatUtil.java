/*
 * Decodes an image file into a 64x64 bitmap, counts its pixels into a 512-cell colour histogram,
 * and records what share of pixels are light or dark gray. isSimilar later compares two instances
 * by the cosine of their histograms, with a stricter threshold when either image is mostly light
 * gray. calculateImgSimilar must run on both objects first, because isSimilar returns false while
 * either histogram is still null. The static sampling and scaling helpers serve the decode step,
 * and the instance fields carry its results to the comparison.
 */
package com.ixvilia.bili.clean.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.ixvilia.bili.clean.PictureDataListener;

import java.math.BigDecimal;
import java.util.Arrays;

public class RepeatUtil implements PictureDataListener {
    /**
     * 相似阈值 大于此值为相似
     */
    private static final double SIMILAR_VALUES = 0.9;
    /**
     * 整张图片白色或黑色占比
     */
    private double whitePercentage, blackPercentage;
    /**
     * Pixel counts per colour cell, indexed r*64 + g*8 + b over 3-bit channel regions; null until
     * a decode succeeds.
     */
    private int[] histogram;
    private static final int BLOCK_NUM = 8;
    /**
     * 检测是否为灰色像素，三个通道值差值小于RGB_DIFF认为三个通道值相等
     */
    private static final int RGB_DIFF = 10;

    @Override
    public void calculateImgSimilar(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // The first decode only reads the size, so a power-of-two sample size can be chosen before
        // the full decode, keeping memory near the 64x64 target.
        options.inSampleSize = calculateInSampleSize(options, 64, 64);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // When the decode fails, the histogram and shares from any earlier call are left as they
        // were.
        if (bitmap == null) {
            return;
        }
        // Stretching to 64x64 gives every image about 4096 pixels whatever its aspect ratio, so
        // counts from different files are comparable.
        bitmap = zoomPicture(bitmap, 64, 64);
        histogram = new int[BLOCK_NUM * BLOCK_NUM * BLOCK_NUM];
        int totalWhitePoint = 0, totalBlackPoint = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // getPixel returns an ARGB int, and the shifts take out the red, green and blue
                // bytes.
                int rgb = bitmap.getPixel(x, y);
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;
                int[] rgbs = new int[]{r, g, b};
                Arrays.sort(rgbs);
                //统计三色值差值较小的灰色系像素点，按亮度分为偏白和偏黑
                if (Math.abs(rgbs[1] - rgbs[0]) < RGB_DIFF && Math.abs(rgbs[1] - rgbs[2]) < RGB_DIFF) {
                    if (rgbs[1] < 128) {
                        totalBlackPoint++;
                    } else {
                        totalWhitePoint++;
                    }
                }
                //每个通道分为8个区间，共8*8*8=512种颜色
                int r_marker = getRegion(r);
                int g_marker = getRegion(g);
                int b_marker = getRegion(b);
                // Each region is 0..7, so indexes run 0..511; e.g. r=200, g=100, b=40 gives
                // regions 6, 3, 1 and index 6*64+3*8+1 = 409.
                int index = r_marker * BLOCK_NUM * BLOCK_NUM + g_marker * BLOCK_NUM + b_marker;
                //不统计最后一个区间（接近纯白色）
                if (index != this.histogram.length - 1) {
                    this.histogram[index]++;
                }
            }
        }
        // Both shares are divided by the scaled bitmap's pixel count, so each lies between 0 and
        // 1.
        whitePercentage = totalWhitePoint / (double) (bitmap.getWidth() * bitmap.getHeight());
        blackPercentage = totalBlackPoint / (double) (bitmap.getWidth() * bitmap.getHeight());
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public boolean isSimilar(PictureDataListener p) {
        if (p == null) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass also gives false.
        if (!p.getClass().equals(RepeatUtil.class)) {
            return false;
        }
        RepeatUtil bd = (RepeatUtil) p;
        if (histogram == null || bd.histogram == null) {
            return false;
        }
        double result = calculate(histogram, bd.histogram);
        // A cosine above 0.9 counts as similar, but if either image is mostly light gray, only a
        // cosine above 0.99 does.
        if (result > SIMILAR_VALUES) {
            //有一张图片白色占比较大，需要进一步判断
            if (isWhiteAndBlackMost(bd)) {
                if (result > 0.99) {
                    return true;
                }
                //数值小于0.99暂认为非相似图片
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算图片相似度 余弦距离
     */
    private double calculate(int[] hist1, int[] hist2) {
        // Counts are never negative, so the cosine lies in 0..1; BigDecimal keeps the sums exact
        // until they are converted to double.
        if (hist1 == null || hist2 == null) {
            return 0;
        }
        double result1 = 0, result2 = 0, result3 = 0;
        // Σ(A*B)
        BigDecimal result;
        result = BigDecimal.valueOf(0);
        for (int i = 0; i < hist1.length; i++) {
            result = result.add(BigDecimal.valueOf(hist1[i]).multiply(BigDecimal.valueOf(hist2[i])));
        }
        BigDecimal bdResult1, bdResult2;
        bdResult1 = BigDecimal.valueOf(0);
        bdResult2 = BigDecimal.valueOf(0);
        //ΣA^2、ΣB^2
        for (int i = 0; i < hist1.length; i++) {
            bdResult1 = bdResult1.add(BigDecimal.valueOf(hist1[i]).pow(2));
            bdResult2 = bdResult2.add(BigDecimal.valueOf(hist2[i]).pow(2));
        }
        //[Σ(A^2)^0.5] * [Σ(B^2)^0.5]
        result1 = Math.sqrt(bdResult1.doubleValue());
        result2 = Math.sqrt(bdResult2.doubleValue());
        result3 = result1 * result2;
        double result_t = result.doubleValue();
        // If either histogram is all zeros, for example when every pixel fell in the skipped cell,
        // the result is 0 and no division by zero happens.
        return (result_t != 0 && result3 != 0) ? result_t / result3 : 0;
    }

    /**
     * 判断是否有一张图片白色占比较大，相似图片需进一步判断
     */
    private boolean isWhiteAndBlackMost(RepeatUtil b) {
        // True when either image has more than 40% light gray pixels, as counted in
        // calculateImgSimilar.
        return whitePercentage > 0.4 || b.whitePercentage > 0.4;
    }

    /**
     * 计算rgb区域
     */
    private int getRegion(int col) {
        // Each region spans 256/8 = 32 values, so 0..31 map to 0 and 224..255 map to 7.
        return col / (256 / BLOCK_NUM);
    }

    /**
     * The sample size keeps doubling while half the source height and half the width, each divided
     * by it, still exceed the request. E.g. for 1000x800 with 64x64, the halves are 500 and 400;
     * they pass at 1, 2 and 4, then fail at 8 (62 and 50), so 8 is returned. An image that fits
     * the request on both sides keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        // 初始化一个采样率inSampleSize为1，表示不缩放
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 取实际宽高的一半
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 取保证宽和高都大于目标宽高的最大2的幂作为inSampleSize的值
            while (heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The x and y factors are separate, so the result is about width by height pixels whatever the
     * source aspect; the filter flag smooths the resampling.
     */
    public static Bitmap zoomPicture(Bitmap bitmap, int width, int height) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidth = width / w;
        float scaleHeight = height / h;
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
    }
}
