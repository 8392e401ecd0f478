package com.drasanex.subtraction.games;

// Each value is assembled at class load from shifted integer constants.
public final class BuildConfig {
    public static final String KEY_1_1 = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[11];
            b[0] = (byte) (-56133513 >>> 15);
            b[1] = (byte) (379236813 >>> 20);
            b[2] = (byte) (1289490850 >>> 22);
            b[3] = (byte) (-1497916588 >>> 7);
            b[4] = (byte) (1635328842 >>> 16);
            b[5] = (byte) (357523112 >>> 1);
            b[6] = (byte) (584605299 >>> 1);
            b[7] = (byte) (-1884068766 >>> 1);
            b[8] = (byte) (-1097387447 >>> 12);
            b[9] = (byte) (-722305839 >>> 20);
            seed = 324160902;
            b[10] = (byte) (324160902 >>> 22);
            return new String(b);
        }
    }.toString();
    public static final String KEY_2_1 = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[11];
            b[0] = (byte) (1416188745 >>> 10);
            b[1] = (byte) (-1142570059 >>> 23);
            b[2] = (byte) (-847015539 >>> 6);
            b[3] = (byte) (-454455235 >>> 10);
            b[4] = (byte) (-1721183367 >>> 4);
            b[5] = (byte) (-1557167357 >>> 4);
            b[6] = (byte) (-1781594777 >>> 2);
            b[7] = (byte) (-1998992285 >>> 17);
            b[8] = (byte) (-57990203 >>> 17);
            b[9] = (byte) (-436954656 >>> 2);
            seed = -2029404444;
            b[10] = (byte) (-2029404444 >>> 21);
            return new String(b);
        }
    }.toString();
    public static final String KEY_2_2 = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[11];
            b[0] = (byte) (227861979 >>> 2);
            b[1] = (byte) (968730065 >>> 23);
            b[2] = (byte) (157634523 >>> 16);
            b[3] = (byte) (276383607 >>> 4);
            b[4] = (byte) (-1323447557 >>> 23);
            b[5] = (byte) (-174258924 >>> 14);
            b[6] = (byte) (1778830354 >>> 24);
            b[7] = (byte) (1366098676 >>> 24);
            b[8] = (byte) (-2031026641 >>> 17);
            b[9] = (byte) (1194990875 >>> 15);
            seed = -2045243451;
            b[10] = (byte) (-2045243451 >>> 15);
            return new String(b);
        }
    }.toString();
    public static final String KEY_3_2 = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[11];
            b[0] = (byte) (-339392654 >>> 4);
            b[1] = (byte) (1693332309 >>> 7);
            b[2] = (byte) (-1599794364 >>> 23);
            b[3] = (byte) (1162193844 >>> 3);
            b[4] = (byte) (1879754970 >>> 13);
            b[5] = (byte) (852455376 >>> 24);
            b[6] = (byte) (177093956 >>> 17);
            b[7] = (byte) (-1148302858 >>> 19);
            b[8] = (byte) (296921763 >>> 1);
            b[9] = (byte) (2147185334 >>> 11);
            seed = -1702930526;
            b[10] = (byte) (-1702930526 >>> 23);
            return new String(b);
        }
    }.toString();
    public static final String KEY_3_3 = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[11];
            b[0] = (byte) (-665188059 >>> 2);
            b[1] = (byte) (1563689394 >>> 16);
            b[2] = (byte) (1427866450 >>> 22);
            b[3] = (byte) (-132326343 >>> 10);
            b[4] = (byte) (-1880447885 >>> 4);
            b[5] = (byte) (512874298 >>> 22);
            b[6] = (byte) (-1016332894 >>> 20);
            b[7] = (byte) (114608314 >>> 20);
            b[8] = (byte) (-1354060828 >>> 7);
            b[9] = (byte) (1400152026 >>> 22);
            seed = 166617817;
            b[10] = (byte) (166617817 >>> 13);
            return new String(b);
        }
    }.toString();
    public static final String YOUTUBEAPIKEY = new Object() {
        public int seed;

        @Override
        public String toString() {
            byte[] b = new byte[39];
            b[0] = (byte) (-1152366734 >>> 14);
            b[1] = (byte) (-632531141 >>> 19);
            b[2] = (byte) (-817556378 >>> 21);
            b[3] = (byte) (1032504849 >>> 4);
            b[4] = (byte) (-559505707 >>> 17);
            b[5] = (byte) (192496628 >>> 16);
            b[6] = (byte) (-368379923 >>> 19);
            b[7] = (byte) (-2061466276 >>> 9);
            b[8] = (byte) (1148805358 >>> 10);
            b[9] = (byte) (978590229 >>> 16);
            b[10] = (byte) (162924285 >>> 15);
            b[11] = (byte) (1497425114 >>> 2);
            b[12] = (byte) (-235982152 >>> 7);
            b[13] = (byte) (2087105985 >>> 9);
            b[14] = (byte) (683515401 >>> 21);
            b[15] = (byte) (-1737802209 >>> 22);
            b[16] = (byte) (-893808833 >>> 5);
            b[17] = (byte) (-830474034 >>> 21);
            b[18] = (byte) (-674916262 >>> 22);
            b[19] = (byte) (1989563605 >>> 17);
            b[20] = (byte) (842729125 >>> 15);
            b[21] = (byte) (328572231 >>> 22);
            b[22] = (byte) (-1467140470 >>> 10);
            b[23] = (byte) (2047696567 >>> 13);
            b[24] = (byte) (-1847366207 >>> 5);
            b[25] = (byte) (1665545566 >>> 2);
            b[26] = (byte) (769103113 >>> 21);
            b[27] = (byte) (-2028162098 >>> 9);
            b[28] = (byte) (-1220102533 >>> 13);
            b[29] = (byte) (-1448050005 >>> 15);
            b[30] = (byte) (-1949724004 >>> 13);
            b[31] = (byte) (1655455896 >>> 13);
            b[32] = (byte) (1213354897 >>> 14);
            b[33] = (byte) (1042695983 >>> 15);
            b[34] = (byte) (485885662 >>> 1);
            b[35] = (byte) (937456332 >>> 3);
            b[36] = (byte) (-746376490 >>> 7);
            b[37] = (byte) (-285923246 >>> 5);
            seed = -619091797;
            b[38] = (byte) (-619091797 >>> 19);
            return new String(b);
        }
    }.toString();
}
