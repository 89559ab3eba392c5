/*
 * Holds two kinds of static data: int constants whose values run from 0 to 62, and int arrays
 * filled with large positive identifiers. Following the class comment, each constant is a position
 * inside one of the arrays. A caller passes an array to the attribute lookup and then indexes the
 * result with the matching constant. The class has no methods, so the only code that runs is the
 * field initializers and the static block, once, in textual order. Nothing here ties a constant to
 * its array or checks that it is in range, so both sides must be edited together.
 */
package com.google.android.material;

// Styleable attribute arrays and the indices into them.
public final class l {
    /**
     * Every int constant here is a compile-time constant. javac copies its value into each class
     * that reads it, and such a read does not start this class's initialization. If a value is
     * changed here, code compiled earlier keeps using the old number until it is recompiled. An
     * index that drifts from its array then reads the wrong slot or runs past the end.
     */
    public static final int A0 = 10;
    public static final int A1 = 4;
    public static final int A2 = 0;
    public static final int A4 = 0;
    public static final int A5 = 12;
    public static final int A6 = 22;
    /**
     * The names ending in 7 or 8 form one long chain of increasing values. a7 through z7 hold 5
     * through 30. A7 continues at 31, and V7 reaches 52. W7 through Z7 hold 55 through 58, and a8
     * through d8 hold 59 through 62. A chain like this can only index an array with at least as
     * many entries as its largest value plus one.
     */
    public static final int A7 = 31;
    public static final int B0 = 11;
    public static final int B1 = 5;
    public static final int B3 = 0;
    public static final int B4 = 1;
    public static final int B5 = 13;
    public static final int B6 = 23;
    public static final int B7 = 32;
    public static final int C0 = 12;
    public static final int C1 = 6;
    public static final int C2 = 0;
    public static final int C3 = 1;
    public static final int C5 = 14;
    public static final int C6 = 24;
    public static final int C7 = 33;
    /**
     * D through J hold 0 through 6, one value per letter in letter order. That consecutive run
     * fits an array of at least seven entries. C, for example, has exactly seven, so index 6 would
     * be its last slot, C[6].
     */
    public static final int D = 0;
    public static final int D0 = 13;
    public static final int D1 = 7;
    public static final int D2 = 1;
    public static final int D3 = 2;
    public static final int D4 = 0;
    public static final int D5 = 15;
    public static final int D6 = 25;
    public static final int D7 = 34;
    public static final int E = 1;
    public static final int E0 = 14;
    public static final int E1 = 8;
    public static final int E5 = 16;
    public static final int E7 = 35;
    public static final int F = 2;
    public static final int F0 = 15;
    public static final int F1 = 9;
    public static final int F3 = 1;
    public static final int F5 = 17;
    public static final int F6 = 0;
    public static final int F7 = 36;
    public static final int G = 3;
    public static final int G0 = 16;
    public static final int G1 = 10;
    public static final int G3 = 2;
    public static final int G5 = 18;
    public static final int G6 = 1;
    public static final int G7 = 37;
    public static final int H = 4;
    public static final int H0 = 17;
    public static final int H1 = 11;
    public static final int H2 = 0;
    public static final int H3 = 3;
    public static final int H5 = 19;
    public static final int H6 = 2;
    public static final int H7 = 38;
    public static final int I = 5;
    public static final int I0 = 18;
    public static final int I1 = 12;
    public static final int I2 = 1;
    public static final int I3 = 4;
    public static final int I5 = 20;
    public static final int I6 = 3;
    public static final int I7 = 39;
    public static final int J = 6;
    public static final int J0 = 19;
    public static final int J1 = 13;
    public static final int J2 = 2;
    public static final int J3 = 6;
    public static final int J5 = 21;
    public static final int J6 = 4;
    public static final int J7 = 40;
    public static final int K0 = 20;
    public static final int K1 = 14;
    public static final int K3 = 7;
    public static final int K6 = 5;
    public static final int K7 = 41;
    public static final int L0 = 21;
    public static final int L1 = 15;
    public static final int L3 = 8;
    public static final int L6 = 6;
    public static final int L7 = 42;
    public static final int M0 = 22;
    public static final int M1 = 16;
    public static final int M3 = 9;
    public static final int M5 = 0;
    public static final int M6 = 7;
    public static final int M7 = 43;
    /**
     * N through Y hold 0 through 11, again one per letter in order. The highest value, 11 in Y,
     * only fits an array of twelve or more entries. M and Q2 have exactly twelve, while the
     * six-entry e would throw ArrayIndexOutOfBoundsException at any index above 5 if indexed
     * directly.
     */
    public static final int N = 0;
    public static final int N0 = 23;
    public static final int N5 = 1;
    public static final int N6 = 8;
    public static final int N7 = 44;
    public static final int O = 1;
    public static final int O0 = 24;
    public static final int O1 = 0;
    public static final int O3 = 0;
    public static final int O5 = 2;
    public static final int O6 = 9;
    public static final int O7 = 45;
    public static final int P = 2;
    public static final int P0 = 25;
    public static final int P1 = 1;
    public static final int P3 = 1;
    public static final int P5 = 3;
    public static final int P6 = 10;
    public static final int P7 = 46;
    public static final int Q = 3;
    public static final int Q0 = 26;
    public static final int Q3 = 2;
    public static final int Q5 = 4;
    public static final int Q6 = 12;
    public static final int Q7 = 47;
    public static final int R = 4;
    public static final int R0 = 27;
    public static final int R3 = 3;
    public static final int R5 = 5;
    public static final int R6 = 14;
    public static final int R7 = 48;
    public static final int S = 5;
    public static final int S0 = 28;
    public static final int S3 = 4;
    public static final int S5 = 6;
    public static final int S7 = 49;
    public static final int T = 6;
    public static final int T0 = 29;
    public static final int T3 = 5;
    public static final int T5 = 7;
    public static final int T6 = 0;
    public static final int T7 = 50;
    public static final int U = 7;
    public static final int U0 = 30;
    public static final int U3 = 6;
    public static final int U4 = 0;
    public static final int U7 = 51;
    public static final int V = 8;
    public static final int V0 = 31;
    public static final int V3 = 7;
    public static final int V6 = 0;
    public static final int V7 = 52;
    public static final int W = 9;
    public static final int W0 = 32;
    public static final int W3 = 8;
    public static final int W6 = 1;
    /**
     * No constant in the class holds 53 or 54; the chain goes from V7 at 52 straight to W7 at 55.
     * Anyone scanning for a contiguous range should not assume every number up to the maximum has
     * a name.
     */
    public static final int W7 = 55;
    public static final int X = 10;
    public static final int X0 = 33;
    public static final int X3 = 9;
    public static final int X6 = 2;
    public static final int X7 = 56;
    public static final int Y = 11;
    public static final int Y0 = 34;
    public static final int Y6 = 3;
    public static final int Y7 = 57;
    public static final int Z0 = 35;
    public static final int Z2 = 0;
    public static final int Z3 = 0;
    public static final int Z6 = 4;
    public static final int Z7 = 58;
    public static final int a0 = 0;
    public static final int a1 = 36;
    public static final int a3 = 1;
    public static final int a4 = 1;
    public static final int a5 = 0;
    public static final int a7 = 5;
    public static final int a8 = 59;
    public static final int b0 = 1;
    public static final int b1 = 37;
    public static final int b2 = 0;
    public static final int b3 = 2;
    public static final int b4 = 2;
    public static final int b6 = 0;
    public static final int b7 = 6;
    public static final int b8 = 60;
    public static final int c0 = 2;
    public static final int c1 = 39;
    public static final int c2 = 2;
    public static final int c3 = 3;
    public static final int c4 = 3;
    public static final int c7 = 7;
    public static final int c8 = 61;
    public static final int d0 = 3;
    public static final int d1 = 40;
    public static final int d2 = 3;
    public static final int d4 = 4;
    public static final int d5 = 0;
    public static final int d7 = 8;
    /**
     * 62 is the largest value any constant holds. An array read at index 62 needs at least 63
     * entries. U6 has exactly 63, so U6[62] is its final element, while the same index on a
     * shorter array such as e (six entries) would throw ArrayIndexOutOfBoundsException.
     */
    public static final int d8 = 62;
    public static final int e0 = 4;
    public static final int e1 = 41;
    public static final int e2 = 4;
    public static final int e4 = 5;
    public static final int e5 = 1;
    public static final int e6 = 0;
    public static final int e7 = 9;
    public static final int f0 = 5;
    public static final int f2 = 5;
    public static final int f3 = 0;
    public static final int f4 = 6;
    public static final int f5 = 2;
    public static final int f6 = 1;
    public static final int f7 = 10;
    public static final int f8 = 0;
    public static final int g0 = 6;
    public static final int g1 = 0;
    public static final int g4 = 10;
    public static final int g5 = 3;
    public static final int g6 = 2;
    public static final int g7 = 11;
    public static final int g8 = 1;
    public static final int h0 = 7;
    public static final int h1 = 1;
    public static final int h2 = 0;
    public static final int h3 = 0;
    public static final int h4 = 11;
    public static final int h5 = 4;
    public static final int h6 = 3;
    public static final int h7 = 12;
    public static final int h8 = 2;
    public static final int i0 = 8;
    public static final int i1 = 2;
    public static final int i2 = 1;
    public static final int i3 = 1;
    public static final int i5 = 5;
    public static final int i6 = 4;
    public static final int i7 = 13;
    public static final int j0 = 9;
    public static final int j1 = 3;
    public static final int j3 = 2;
    public static final int j4 = 0;
    public static final int j5 = 6;
    public static final int j6 = 5;
    public static final int j7 = 14;
    public static final int k0 = 10;
    public static final int k1 = 4;
    public static final int k2 = 0;
    public static final int k3 = 3;
    public static final int k4 = 1;
    public static final int k5 = 7;
    public static final int k6 = 6;
    public static final int k7 = 15;
    public static final int k8 = 0;
    /**
     * The single lower-case letters l through s hold 0 through 7 in letter order, a run of eight
     * consecutive indices. v and w further down restart at 0 and 1, so the single-letter names
     * form several separate runs, not one sequence.
     */
    public static final int l = 0;
    public static final int l0 = 11;
    public static final int l1 = 5;
    public static final int l2 = 1;
    public static final int l3 = 4;
    public static final int l5 = 8;
    public static final int l6 = 7;
    public static final int l7 = 16;
    public static final int l8 = 1;
    public static final int m = 1;
    public static final int m1 = 6;
    public static final int m2 = 2;
    public static final int m3 = 5;
    public static final int m4 = 0;
    public static final int m5 = 9;
    public static final int m6 = 8;
    public static final int m7 = 17;
    public static final int m8 = 2;
    public static final int n = 2;
    public static final int n2 = 3;
    public static final int n3 = 6;
    public static final int n4 = 1;
    public static final int n6 = 9;
    public static final int n7 = 18;
    public static final int n8 = 3;
    public static final int o = 3;
    public static final int o0 = 3;
    public static final int o2 = 4;
    public static final int o3 = 7;
    public static final int o6 = 10;
    public static final int o7 = 19;
    public static final int o8 = 4;
    public static final int p = 4;
    public static final int p1 = 0;
    public static final int p2 = 5;
    public static final int p3 = 8;
    public static final int p4 = 0;
    public static final int p5 = 0;
    public static final int p6 = 11;
    public static final int p7 = 20;
    public static final int p8 = 5;
    public static final int q = 5;
    public static final int q0 = 0;
    public static final int q1 = 1;
    public static final int q2 = 6;
    public static final int q3 = 9;
    public static final int q4 = 1;
    public static final int q5 = 2;
    public static final int q6 = 12;
    public static final int q7 = 21;
    public static final int q8 = 6;
    public static final int r = 6;
    public static final int r0 = 1;
    public static final int r2 = 7;
    public static final int r3 = 10;
    public static final int r5 = 3;
    public static final int r6 = 13;
    public static final int r7 = 22;
    public static final int s = 7;
    public static final int s0 = 2;
    public static final int s1 = 0;
    public static final int s2 = 8;
    public static final int s3 = 11;
    public static final int s4 = 0;
    public static final int s5 = 4;
    public static final int s6 = 14;
    public static final int s7 = 23;
    public static final int t0 = 3;
    public static final int t1 = 1;
    public static final int t2 = 9;
    public static final int t3 = 12;
    public static final int t4 = 1;
    public static final int t5 = 5;
    public static final int t6 = 15;
    public static final int t7 = 24;
    public static final int u0 = 4;
    public static final int u1 = 2;
    public static final int u2 = 10;
    public static final int u3 = 13;
    public static final int u4 = 2;
    public static final int u5 = 6;
    public static final int u6 = 16;
    public static final int u7 = 25;
    /**
     * v and w, holding 0 and 1, start a separate two-value run after the l-to-s run. They fit any
     * array of two or more entries, for example o4 or i4.
     */
    public static final int v = 0;
    public static final int v0 = 5;
    public static final int v2 = 11;
    public static final int v3 = 14;
    public static final int v5 = 7;
    public static final int v6 = 17;
    public static final int v7 = 26;
    public static final int w = 1;
    public static final int w0 = 6;
    public static final int w1 = 0;
    public static final int w2 = 12;
    public static final int w3 = 15;
    public static final int w4 = 0;
    public static final int w5 = 8;
    public static final int w6 = 18;
    public static final int w7 = 27;
    public static final int x0 = 7;
    public static final int x1 = 1;
    public static final int x2 = 15;
    public static final int x3 = 16;
    public static final int x4 = 1;
    public static final int x5 = 9;
    public static final int x6 = 19;
    public static final int x7 = 28;
    public static final int y0 = 8;
    public static final int y1 = 2;
    public static final int y2 = 16;
    public static final int y3 = 19;
    public static final int y4 = 2;
    public static final int y5 = 10;
    public static final int y6 = 20;
    public static final int y7 = 29;
    public static final int z0 = 9;
    public static final int z1 = 3;
    /**
     * The lower-case names ending in 3 climb from f3 at 0 up to x3 at 16, then jump to y3 at 19
     * and z3 at 20. Their largest value needs an array of at least 21 entries, such as A (21
     * entries) or g3 (21 entries).
     */
    public static final int z3 = 20;
    public static final int z5 = 11;
    public static final int z6 = 21;
    public static final int z7 = 30;
    /**
     * a, b, c and d get their values in their declarations. Those initializers run before the
     * static block, because Java runs static initializers in textual order. Every array in the
     * class lists its values in ascending order, and this one shows the usual pattern. All values
     * fit in a signed int without turning negative, the largest near 2.13 billion being below
     * 2147483647.
     */
    public static final int[] a = {2130968645, 2130968652, 2130968653, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806,
            2130968807, 2130968849, 2130968873, 2130968874, 2130968903, 2130968996, 2130969003, 2130969011,
            2130969012, 2130969015, 2130969028, 2130969048, 2130969170, 2130969257, 2130969313, 2130969320,
            2130969321, 2130969463, 2130969466, 2130969560, 2130969570};
    /**
     * The single value here is also the first entry of V2 and of X1. Reading b[0] gives the same
     * number as V2[0] and X1[0], but the three are separate array objects.
     */
    public static final int[] b = {16842931};
    public static final int[] c = {16843071};
    /**
     * Zero-length array: d.length is 0, so every index constant, even one holding 0, is out of
     * range for it. Code that loops up to length simply does nothing with it.
     */
    public static final int[] d = new int[0];
    /**
     * e through x8 are blank finals. Each must be assigned exactly once, in the static block
     * below; the compiler rejects a second assignment or any path that leaves one unset. Once the
     * block finishes, each field keeps referring to the same array object for the life of the
     * class.
     */
    public static final int[] e;
    public static final int[] f;
    public static final int[] g;
    public static final int[] h;
    public static final int[] i;
    public static final int[] j;
    public static final int[] k;
    public static final int[] t;
    public static final int[] u;
    public static final int[] x;
    public static final int[] y;
    public static final int[] z;
    public static final int[] A;
    public static final int[] B;
    public static final int[] C;
    public static final int[] K;
    public static final int[] L;
    public static final int[] M;
    public static final int[] Z;
    public static final int[] m0;
    public static final int[] n0;
    public static final int[] p0;
    public static final int[] f1;
    public static final int[] n1;
    public static final int[] o1;
    public static final int[] r1;
    public static final int[] v1;
    public static final int[] N1;
    public static final int[] Q1;
    public static final int[] R1;
    public static final int[] S1;
    public static final int[] T1;
    public static final int[] U1;
    public static final int[] V1;
    public static final int[] W1;
    public static final int[] X1;
    public static final int[] Y1;
    public static final int[] Z1;
    public static final int[] a2;
    public static final int[] g2;
    public static final int[] j2;
    public static final int[] z2;
    public static final int[] B2;
    public static final int[] E2;
    public static final int[] F2;
    public static final int[] G2;
    public static final int[] K2;
    public static final int[] L2;
    public static final int[] M2;
    public static final int[] N2;
    public static final int[] O2;
    public static final int[] P2;
    public static final int[] Q2;
    public static final int[] R2;
    public static final int[] S2;
    public static final int[] T2;
    public static final int[] U2;
    public static final int[] V2;
    public static final int[] W2;
    public static final int[] X2;
    public static final int[] Y2;
    public static final int[] d3;
    public static final int[] e3;
    public static final int[] g3;
    public static final int[] A3;
    public static final int[] E3;
    public static final int[] N3;
    public static final int[] Y3;
    public static final int[] i4;
    public static final int[] l4;
    public static final int[] o4;
    public static final int[] r4;
    public static final int[] v4;
    public static final int[] z4;
    public static final int[] C4;
    public static final int[] E4;
    public static final int[] F4;
    public static final int[] G4;
    public static final int[] H4;
    public static final int[] I4;
    public static final int[] J4;
    public static final int[] K4;
    public static final int[] L4;
    public static final int[] M4;
    public static final int[] N4;
    public static final int[] O4;
    public static final int[] P4;
    public static final int[] Q4;
    public static final int[] R4;
    public static final int[] S4;
    public static final int[] T4;
    public static final int[] V4;
    public static final int[] W4;
    public static final int[] X4;
    public static final int[] Y4;
    public static final int[] Z4;
    public static final int[] b5;
    public static final int[] c5;
    public static final int[] n5;
    public static final int[] o5;
    public static final int[] K5;
    public static final int[] L5;
    public static final int[] U5;
    public static final int[] V5;
    public static final int[] W5;
    public static final int[] X5;
    public static final int[] Y5;
    public static final int[] Z5;
    public static final int[] a6;
    public static final int[] c6;
    public static final int[] d6;
    public static final int[] E6;
    public static final int[] S6;
    public static final int[] U6;
    public static final int[] e8;
    public static final int[] i8;
    public static final int[] j8;
    public static final int[] r8;
    public static final int[] s8;
    public static final int[] t8;
    public static final int[] u8;
    public static final int[] v8;
    public static final int[] w8;
    public static final int[] x8;
    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of any array field. Reading only the int constants does not trigger it, since
        // those reads are inlined. It assigns the blank finals in the order written. Each `new
        // int[]{...}` creates a fresh array, so no two fields share an object even when their
        // contents match.
        e = new int[]{2130968645, 2130968652, 2130968763, 2130968996, 2130969466, 2130969570};
        f = new int[]{2130968924, 2130969035};
        g = new int[]{16842994, 2130968702, 2130968703, 2130969159, 2130969160, 2130969252, 2130969408, 2130969420};
        h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        i = new int[]{16842960, 16843161};
        j = new int[]{16843161, 16843849, 16843850, 16843851};
        k = new int[]{16842964, 16843919, 16844096, 2130968903, 2130968925, 2130969149, 2130969150, 2130969456};
        t = new int[]{2130969450, 2130969451, 2130969453, 2130969454};
        u = new int[]{2130969146, 2130969147};
        x = new int[]{16843033, 2130969440, 2130969558, 2130969559};
        y = new int[]{16843074, 2130969553, 2130969554, 2130969555};
        z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        A = new int[]{16842804, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968886, 2130968887,
                2130968888, 2130968889, 2130968891, 2130968892, 2130968893, 2130968894, 2130968950, 2130968974,
                2130968983, 2130969072, 2130969152, 2130969509, 2130969537};
        // B is the longest array in the class at 127 entries, so valid indices into it run from 0
        // to 126. Every constant here, whose maximum is 62, fits within it. Values are ascending:
        // the two smaller numbers come first, then the long run near 2.13 billion.
        B = new int[]{16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
                2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968613, 2130968616, 2130968617, 2130968618, 2130968619, 2130968637,
                2130968677, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968705, 2130968706,
                2130968718, 2130968727, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776,
                2130968777, 2130968784, 2130968785, 2130968792, 2130968818, 2130968870, 2130968871, 2130968872,
                2130968878, 2130968880, 2130968897, 2130968898, 2130968900, 2130968901, 2130968902, 2130969011,
                2130969026, 2130969155, 2130969156, 2130969157, 2130969158, 2130969161, 2130969162, 2130969163,
                2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969281, 2130969282,
                2130969283, 2130969312, 2130969314, 2130969326, 2130969328, 2130969329, 2130969330, 2130969359,
                2130969365, 2130969366, 2130969367, 2130969437, 2130969438, 2130969475, 2130969520, 2130969522,
                2130969523, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969532, 2130969533,
                2130969573, 2130969574, 2130969575, 2130969576, 2130969613, 2130969622, 2130969623, 2130969624,
                2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631};
        C = new int[]{2130968646, 2130968656, 2130968658, 2130969013, 2130969221, 2130969264, 2130969612};
        K = new int[]{16843065, 2130969001, 2130969030, 2130969232, 2130969398, 2130969400, 2130969584, 2130969587,
                2130969589};
        L = new int[]{2130968654, 2130968903, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130969004,
                2130969275, 2130969277, 2130969278};
        M = new int[]{2130968654, 2130968903, 2130969040, 2130969043, 2130969045, 2130969046, 2130969049, 2130969061,
                2130969062, 2130969063, 2130969071, 2130969229};
        // Z has 13 entries. Its last two values, 2130969372 and 2130969375, sit at indices 11 and
        // 12, and the same pair appears as o4. An index into o4 must therefore be shifted by 11 to
        // read the same value from Z: o4[0] equals Z[11].
        Z = new int[]{16843840, 2130968654, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968673,
                2130968674, 2130968675, 2130968988, 2130969372, 2130969375};
        m0 = new int[]{2130968623};
        n0 = new int[]{16843071, 16843072, 2130968709, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715,
                2130968808, 2130968809, 2130968811, 2130968812, 2130968814};
        p0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968721, 2130968722,
                2130968725, 2130968726, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968747,
                2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968914,
                2130969002, 2130969016, 2130969020, 2130969340, 2130969372, 2130969375, 2130969405, 2130969534,
                2130969538};
        f1 = new int[]{2130968720, 2130968739, 2130968740, 2130968741, 2130969368, 2130969421, 2130969422};
        n1 = new int[]{2130969031, 2130969033, 2130969034};
        o1 = new int[]{2130968752, 2130968755};
        r1 = new int[]{2130968753, 2130969213, 2130969369};
        v1 = new int[]{2130968767, 2130968768, 2130968816, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931,
                2130968932, 2130968933, 2130969225, 2130969347, 2130969349, 2130969457, 2130969560, 2130969561,
                2130969572};
        N1 = new int[]{2130969082, 2130969083};
        Q1 = new int[]{16843173, 16843551, 2130968624};
        R1 = new int[]{16843015, 2130968700, 2130968707, 2130968708};
        // S1 and V1 share most values but not their positions. V1 inserts 16843189 and 16843190
        // after 16843072, and it also holds 2130968868. S1 ends with 2130969614, which V1 lacks.
        // Worked case: 16843551 is S1[13] but V1[15]. The same index constant cannot serve both
        // arrays once the inserted entries are passed.
        S1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968662,
                2130968663, 2130968664, 2130968717, 2130968797, 2130968798, 2130968885, 2130968954, 2130968955,
                2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963,
                2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
                2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
                2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
                2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107,
                2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115,
                2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
                2130969124, 2130969125, 2130969127, 2130969128, 2130969132, 2130969133, 2130969134, 2130969135,
                2130969136, 2130969137, 2130969246, 2130969247, 2130969291, 2130969299, 2130969593, 2130969595,
                2130969614};
        // T1 shares a long tail of values with S1 and V1 and begins with 16842948, as they do. Its
        // second through sixth entries, 16842965 to 16842969, do not occur in either of those
        // arrays, so positions differ from index 1 onward.
        T1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130968662, 2130968663, 2130968664, 2130968717,
                2130968794, 2130968797, 2130968798, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958,
                2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966,
                2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130969075, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
                2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
                2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
                2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125,
                2130969127, 2130969128, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969144};
        U1 = new int[]{2130968800, 2130969303};
        V1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968627, 2130968662, 2130968663, 2130968664, 2130968717, 2130968797, 2130968798, 2130968868,
                2130968885, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
                2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968968, 2130968969,
                2130968970, 2130968971, 2130968972, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
                2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112,
                2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
                2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127, 2130969128, 2130969132,
                2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969246, 2130969247, 2130969291,
                2130969299, 2130969593, 2130969595};
        W1 = new int[]{2130969068, 2130969455};
        X1 = new int[]{16842931, 2130969079, 2130969080, 2130969081, 2130969126, 2130969138, 2130969139};
        Y1 = new int[]{2130968636, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968850,
                2130968851};
        Z1 = new int[]{2130968634, 2130968635, 2130968659, 2130968770, 2130968890, 2130968987, 2130969436, 2130969541};
        a2 = new int[]{2130968766, 2130968903, 2130968934, 2130969002, 2130969405, 2130969418};
        g2 = new int[]{2130968665, 2130968666};
        j2 = new int[]{16842766, 2130968654, 2130968655, 2130968676, 2130968903, 2130968914, 2130968941, 2130968942,
                2130969002, 2130969014, 2130969223, 2130969319, 2130969340, 2130969372, 2130969375, 2130969405,
                2130969604};
        // z2 holds one value, the same one that opens g2. So z2[0] equals g2[0], and g2 adds one
        // more entry at index 1.
        z2 = new int[]{2130968665};
        B2 = new int[]{2130969057, 2130969153};
        E2 = new int[]{2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981};
        F2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968973, 2130968982, 2130968983, 2130968984,
                2130969601};
        G2 = new int[]{16843017, 16843264, 2130968985};
        K2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        L2 = new int[]{16843173, 16844052};
        M2 = new int[]{2130968626, 2130968693, 2130968817, 2130968840, 2130969273, 2130969341, 2130969342, 2130969343,
                2130969616};
        // N2 repeats the last three entries of L, which has 11 entries. So N2[k] equals L[k + 8]:
        // N2[0] is 2130969275, the same as L[8], and N2[2] matches L[10].
        N2 = new int[]{2130969275, 2130969277, 2130969278};
        // O2 entries at indices 1 through 11 (16843552 up to 16843840) are exactly the 11 entries
        // of r8. So r8[k] equals O2[k + 1], and an index meant for r8 reads a different value when
        // applied to O2.
        O2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968842, 2130968986, 2130969246, 2130969248, 2130969593, 2130969595};
        // P2 and R2 both have 20 entries, and the first 16, indices 0 to 15, are identical. After
        // that they diverge: R2 has 2130969617 at index 16, where P2 already has 2130969618. P2
        // ends with 2130969621, which R2 lacks. P2 also differs from O2 by leaving out 16843552
        // and 16843553, so indices from 1 onward do not line up with O2.
        P2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968842, 2130968986, 2130969246, 2130969248, 2130969593, 2130969595, 2130969618,
                2130969619, 2130969620, 2130969621};
        Q2 = new int[]{2130968842, 2130968885, 2130968986, 2130969066, 2130969248, 2130969291, 2130969294, 2130969295,
                2130969296, 2130969297, 2130969423, 2130969593};
        R2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968842, 2130968986, 2130969246, 2130969248, 2130969593, 2130969595, 2130969617,
                2130969618, 2130969619, 2130969620};
        S2 = new int[]{2130968986, 2130969248, 2130969249, 2130969250, 2130969266, 2130969268, 2130969269, 2130969597,
                2130969598, 2130969599};
        T2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968662, 2130968663, 2130968664, 2130968717, 2130968797, 2130968798, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093,
                2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
                2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
                2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969116, 2130969117, 2130969118,
                2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969127,
                2130969128, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969222,
                2130969227, 2130969231, 2130969235};
        U2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968874, 2130968879, 2130969228, 2130969404};
        V2 = new int[]{16842931, 16842996, 16842997, 16843137};
        W2 = new int[]{2130969027, 2130969032};
        X2 = new int[]{16843436, 16843437};
        Y2 = new int[]{2130968647, 2130968648, 2130968649, 2130968650};
        d3 = new int[]{2130969190, 2130969191, 2130969192, 2130969193, 2130969194};
        e3 = new int[]{16843296};
        g3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968654, 2130968655, 2130968826,
                2130968903, 2130969015, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969340,
                2130969372, 2130969375, 2130969458, 2130969459};
        A3 = new int[]{2130968719, 2130969368, 2130969422};
        E3 = new int[]{16843277, 2130968854, 2130968855, 2130968856, 2130968857, 2130969261, 2130969327, 2130969632,
                2130969633, 2130969634};
        N3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969041, 2130969050, 2130969051, 2130969058,
                2130969059, 2130969063};
        Y3 = new int[]{16843237, 2130968712, 2130968721, 2130968723, 2130968724, 2130968725, 2130969340, 2130969372,
                2130969375, 2130969452, 2130969458, 2130969459};
        // i4 and l4 hold the same two values, but they are separate objects. i4 == l4 is false
        // while java.util.Arrays.equals(i4, l4) is true. Because array contents can be written
        // through either field, a change made through one is not seen through the other.
        i4 = new int[]{2130968707, 2130969605};
        l4 = new int[]{2130968707, 2130969605};
        // o4's pair of values also appears inside Z, p0, j2, g3, Y3, N4, n5 and U6. It sits at a
        // different index in each: in Z it is at 11 and 12, in n5 at 7 and 8. Its own indices 0
        // and 1 apply only to o4 itself.
        o4 = new int[]{2130969372, 2130969375};
        r4 = new int[]{16843958, 16844159, 2130969152};
        v4 = new int[]{16842804, 16844159, 2130969152};
        z4 = new int[]{2130968754, 2130969067};
        C4 = new int[]{2130969256};
        E4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        F4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968625, 2130968801,
                2130969021, 2130969022, 2130969265, 2130969399, 2130969578};
        G4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969318, 2130969460};
        H4 = new int[]{2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241};
        I4 = new int[]{2130968627, 2130968885, 2130969245, 2130969247, 2130969291, 2130969593};
        J4 = new int[]{2130969267, 2130969270};
        K4 = new int[]{2130968631, 2130968841, 2130969075, 2130969243, 2130969246, 2130969406};
        L4 = new int[]{2130968858, 2130969076};
        M4 = new int[]{2130969506, 2130969507, 2130969508};
        N4 = new int[]{16842964, 16842973, 16843039, 2130968903, 2130968995, 2130969040, 2130969042, 2130969044,
                2130969045, 2130969046, 2130969047, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
                2130969055, 2130969056, 2130969060, 2130969063, 2130969229, 2130969372, 2130969375};
        O4 = new int[]{2130968751, 2130969504};
        P4 = new int[]{2130968882, 2130968883, 2130968884, 2130969151, 2130969218, 2130969226, 2130969251, 2130969259,
                2130969271, 2130969579, 2130969580, 2130969581};
        Q4 = new int[]{16843126, 16843465, 2130969272};
        R4 = new int[]{2130969449};
        S4 = new int[]{16842972, 16843551, 2130969115, 2130969246, 2130969614};
        T4 = new int[]{2130969213};
        V4 = new int[]{2130969233, 2130969611};
        W4 = new int[]{2130969274, 2130969280};
        X4 = new int[]{16842948, 16842987, 16842993, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947,
                2130969077, 2130969338, 2130969435, 2130969441};
        Y4 = new int[]{2130969037};
        Z4 = new int[]{2130968672};
        b5 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968756, 2130968793, 2130968863, 2130968989,
                2130969023, 2130969074, 2130969323, 2130969324, 2130969356, 2130969357, 2130969461, 2130969470,
                2130969615};
        c5 = new int[]{2130968821, 2130968822, 2130968823, 2130968824, 2130968825, 2130968827, 2130968828, 2130968829,
                2130968830, 2130968831};
        n5 = new int[]{2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130969372,
                2130969375, 2130969458, 2130969459};
        o5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968993, 2130968994, 2130969069, 2130969070,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969550, 2130969551, 2130969552,
                2130969556, 2130969584, 2130969585, 2130969586, 2130969588};
        K5 = new int[]{2130969425, 2130969426, 2130969427};
        L5 = new int[]{16843039, 2130968611, 2130968628, 2130968651, 2130968654, 2130968655, 2130968903, 2130969219};
        U5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969313};
        V5 = new int[]{16842960, 2130968799};
        // W5 holds the same six values, in the same order, as h. It is still a distinct object
        // created by its own `new int[]`, so identity checks between the two fail even though
        // every index reads the same number.
        W5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // X5's only value also appears as i[1] and as j[0]. This shows again that a single value
        // sits at different positions in different arrays.
        X5 = new int[]{16843161};
        Y5 = new int[]{2130968864};
        Z5 = new int[]{16843044, 16843045, 16843074, 2130969407, 2130969439, 2130969473, 2130969474, 2130969476,
                2130969547, 2130969548, 2130969549, 2130969583, 2130969590, 2130969591};
        a6 = new int[]{2130969605};
        c6 = new int[]{16842754, 16842994, 16843087};
        d6 = new int[]{2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484,
                2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492,
                2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969501,
                2130969502, 2130969503};
        E6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968974, 2130968983, 2130969509, 2130969537};
        S6 = new int[]{2130969535};
        // U6 has exactly 63 entries, so its valid indices are 0 through 62. That range coincides
        // with the full span of the constants in this class. Its pair 2130969372 and 2130969375
        // sits at indices 53 and 54.
        U6 = new int[]{16842766, 16842906, 16843088, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
                2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968834, 2130968835,
                2130968836, 2130968837, 2130968838, 2130968839, 2130968906, 2130968907, 2130968908, 2130968909,
                2130968910, 2130968911, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
                2130968922, 2130968926, 2130968997, 2130968998, 2130968999, 2130969000, 2130969007, 2130969008,
                2130969009, 2130969010, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969300,
                2130969301, 2130969302, 2130969315, 2130969316, 2130969317, 2130969372, 2130969375, 2130969444,
                2130969445, 2130969446, 2130969447, 2130969448, 2130969467, 2130969468, 2130969469};
        e8 = new int[]{16842804, 2130968912, 2130968913};
        // The six consecutive values 2130968802 to 2130968807 appear both here, at indices 5 to
        // 10, and in a, at indices 3 to 8. So i8[5] and a[3] are the same number, and index
        // constants for the two arrays differ by 2 across that run.
        i8 = new int[]{16842927, 16843072, 2130968701, 2130968764, 2130968765, 2130968802, 2130968803, 2130968804,
                2130968805, 2130968806, 2130968807, 2130969170, 2130969171, 2130969220, 2130969229, 2130969254,
                2130969255, 2130969313, 2130969463, 2130969464, 2130969465, 2130969560, 2130969562, 2130969563,
                2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569};
        j8 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968654};
        r8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        s8 = new int[]{16842960, 2130968643, 2130968795, 2130968796, 2130968899, 2130969076, 2130969244, 2130969291,
                2130969442, 2130969592, 2130969594};
        t8 = new int[]{2130968799, 2130969332, 2130969333, 2130969334, 2130969335};
        u8 = new int[]{16842752, 16842970, 2130969276, 2130969279, 2130969539};
        v8 = new int[]{16842964, 2130968654, 2130968655};
        // w8's single value is also the first entry of S1, T1, V1, T2 and X4, and the second entry
        // of U2. w8[0] therefore equals S1[0] and U2[1].
        w8 = new int[]{16842948};
        // x8 ends the static block and is the last blank final assigned. After this line every
        // array field holds its final value, and no other code in the class writes to any of them.
        x8 = new int[]{16842960, 16842994, 16842995};
    }
}
