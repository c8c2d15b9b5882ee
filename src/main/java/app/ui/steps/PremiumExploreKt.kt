/*
 * Builds the fixed list of premium feature entries, each pairing an icon with a title and a
 * description string resource, and defines two composable entry points for the premium screen.
 * Three of the icons are assembled here shape by shape, but only while their shared cache field is
 * still null; the built value is written back so later readers reuse it. PremiumButtonAnimation
 * and PremiumSheet follow one pattern. They fold per-parameter change flags into one bit set and
 * call composer.Q() instead of building children when every flag holds its false-result value and
 * composer.x() is true. Otherwise they hand the state and callbacks to child composables, and
 * finally they register a lambda that re-runs them with the same arguments.
 */
@file:JvmName("PremiumExploreFile")
package app.ui.steps

import A.A_2
import V.j2_2
import Z.*
import Z.o_2
import app.player.state.FlowUtils
import app.premium.GoPremiumState
import app.ui.dialog.DialogComposable
import app.ui.theme.ScreenDefaults
import app.util.CategoryNavigation
import com.norrelor.android.resources.R
import s0.E_2
import s0.K_2
import y0.e_2
import y0.f_2
import y0.j_2
import y0.k_2
import y0.m
import y0.n_2
import y0.a
import y0.e
import y0.f
import y0.i
import y0.j
import y0.l
import y0.o

// Icons are built once and cached in their holder fields.
val premiumFeatures: List<StepInfoHolder> = run {
    // The run block executes once, when this top-level value is first initialized with its file
    // class. The null check still matters because the cache field is shared and may already hold
    // an icon; in that case the whole build below is skipped and that instance is reused.
    var character1: f_2? = FlowUtils.noAdsIcon
    if (character1 == null) {
        // Each built icon follows the same steps. It creates a builder from a name and four sizes,
        // then for each shape makes a fill, feeds coordinate pairs to a path object, and passes
        // the path's node list with the fill to e_2.b. builder.c() is called once at the end. For
        // NoAds all four sizes are 75.0f.
        val builder = e_2("NoAds", 75.0f, 75.0f, 75.0f, 75.0f)
        // Every fill in this icon is built from the same E_2.d argument, yet a separate K_2 object
        // is made for each shape.
        val firstFill = K_2(E_2.d(4278190080L))
        val firstPath = j2_2.c(68.6781f, 40.2633f, 63.7062f, 40.1477f)
        firstPath.f(63.2437f, 45.3508f, 61.1625f, 50.0914f, 58.0406f, 54.0227f)
        firstPath.f(56.6531f, 55.8727f, 54.9187f, 57.4914f, 53.0687f, 58.8789f)
        firstPath.f(48.7906f, 62.1164f, 43.2406f, 64.082f, 37.3438f, 64.082f)
        firstPath.f(37.1125f, 64.082f, 36.8812f, 64.082f, 36.65f, 64.082f)
        firstPath.f(36.3031f, 65.3539f, 35.4937f, 66.5102f, 34.2219f, 67.2039f)
        firstPath.f(33.4125f, 67.6664f, 32.4875f, 68.0133f, 31.4469f, 68.0133f)
        firstPath.f(29.5969f, 68.0133f, 27.8625f, 66.9727f, 26.8219f, 65.4695f)
        firstPath.j(23.9312f, 60.6133f)
        firstPath.f(22.6594f, 59.9195f, 21.3875f, 58.9945f, 20.2313f, 58.0695f)
        firstPath.j(18.6125f, 58.9945f)
        firstPath.f(17.8031f, 59.457f, 16.8781f, 59.8039f, 15.8375f, 59.8039f)
        firstPath.f(13.9875f, 59.8039f, 12.2531f, 58.7633f, 11.2125f, 57.2602f)
        firstPath.j(7.2813f, 50.7852f)
        firstPath.f(5.7781f, 48.2414f, 6.5875f, 45.0039f, 9.1313f, 43.5008f)
        firstPath.j(10.9812f, 42.4602f)
        firstPath.f(10.8656f, 40.7258f, 10.75f, 39.107f, 10.75f, 37.4883f)
        firstPath.f(10.75f, 31.5914f, 12.7156f, 26.0414f, 15.9531f, 21.6477f)
        firstPath.f(17.3406f, 19.7977f, 18.9594f, 18.0633f, 20.8094f, 16.6758f)
        firstPath.f(25.3188f, 13.0914f, 31.1f, 10.8945f, 37.3438f, 10.8945f)
        firstPath.f(41.1594f, 10.8945f, 44.8594f, 11.7039f, 48.0969f, 13.207f)
        firstPath.j(50.0625f, 9.2758f)
        firstPath.f(50.525f, 8.3508f, 51.3344f, 7.657f, 52.375f, 7.4258f)
        firstPath.f(47.8656f, 5.2289f, 42.7781f, 3.957f, 37.3438f, 3.957f)
        firstPath.f(29.1344f, 3.957f, 21.7344f, 6.8477f, 15.9531f, 11.7039f)
        firstPath.f(14.2188f, 13.207f, 12.4844f, 14.8258f, 11.0969f, 16.6758f)
        firstPath.f(6.4719f, 22.457f, 3.8125f, 29.6258f, 3.8125f, 37.4883f)
        firstPath.f(3.8125f, 55.9883f, 18.8438f, 71.0195f, 37.3438f, 71.0195f)
        firstPath.f(45.2062f, 71.0195f, 52.375f, 68.3602f, 58.1562f, 63.7352f)
        firstPath.f(60.0062f, 62.3477f, 61.625f, 60.6133f, 63.1281f, 58.8789f)
        firstPath.f(67.6375f, 53.5602f, 70.4125f, 46.8539f, 70.875f, 39.4539f)
        firstPath.f(70.1813f, 39.9164f, 69.4875f, 40.2633f, 68.6781f, 40.2633f)
        // The last call above ends at (68.6781, 40.2633), the same point the path was started
        // from, before e() is called.
        firstPath.e()
        // The arguments after the fill are identical for all five NoAds shapes: 1.0f, null, 1.0f,
        // 0.0f, 0, 0, 4.0f. Only the Autoplay circle passes a different set.
        e_2.b(builder, firstPath.a, 0, firstFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val secondFill = K_2(E_2.d(4278190080L))
        val secondPath = A_2.f(50.6427f, 31.2427f)
        secondPath.f(50.2958f, 31.2427f, 49.8333f, 31.0114f, 49.602f, 30.6645f)
        secondPath.f(49.2552f, 30.0864f, 49.4864f, 29.3927f, 49.9489f, 29.0458f)
        secondPath.j(60.2395f, 22.802f)
        secondPath.f(60.8177f, 22.4552f, 61.5114f, 22.6864f, 61.8583f, 23.1489f)
        secondPath.f(62.2052f, 23.6114f, 61.9739f, 24.4208f, 61.5114f, 24.7677f)
        secondPath.j(51.2208f, 31.0114f)
        secondPath.f(50.9895f, 31.127f, 50.8739f, 31.2427f, 50.6427f, 31.2427f)
        secondPath.e()
        // secondPath carries two outlines in one path object. Each begins at the point given to
        // A_2.f or l, and its last call ends back on that point, for example (46.7114, 24.7677)
        // here. Both outlines reach e_2.b in a single call.
        secondPath.l(46.7114f, 24.7677f)
        secondPath.f(46.4802f, 24.7677f, 46.3645f, 24.7677f, 46.1333f, 24.652f)
        secondPath.f(45.5552f, 24.3052f, 45.3239f, 23.6114f, 45.6708f, 23.1489f)
        secondPath.j(52.1458f, 10.4302f)
        secondPath.f(52.377f, 9.852f, 53.1864f, 9.6208f, 53.6489f, 9.9677f)
        secondPath.f(54.227f, 10.3145f, 54.4583f, 11.0083f, 54.1114f, 11.4708f)
        secondPath.j(47.6364f, 24.1895f)
        secondPath.f(47.5208f, 24.5364f, 47.1739f, 24.7677f, 46.7114f, 24.7677f)
        secondPath.e()
        e_2.b(builder, secondPath.a, 0, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val thirdFill = K_2(E_2.d(4278190080L))
        val thirdPath = j2_2.c(58.3858f, 21.3f, 59.0795f, 20.8375f)
        thirdPath.f(59.6576f, 20.4906f, 60.2358f, 20.375f, 60.8139f, 20.375f)
        thirdPath.f(61.9701f, 20.375f, 63.1264f, 21.0688f, 63.8201f, 22.1094f)
        thirdPath.f(64.2826f, 22.9188f, 64.3983f, 23.8438f, 64.167f, 24.7688f)
        thirdPath.f(63.9358f, 25.6938f, 63.3576f, 26.3875f, 62.5483f, 26.85f)
        thirdPath.j(61.7389f, 27.3125f)
        thirdPath.f(62.5483f, 29.1625f, 63.1264f, 31.1281f, 63.3576f, 33.2094f)
        thirdPath.j(68.5608f, 33.325f)
        thirdPath.f(69.2545f, 33.325f, 69.9483f, 33.5563f, 70.4108f, 33.9031f)
        thirdPath.f(69.3701f, 24.075f, 64.0514f, 15.4031f, 56.3045f, 9.9688f)
        thirdPath.f(56.5358f, 10.7781f, 56.4201f, 11.7031f, 56.0733f, 12.3969f)
        thirdPath.j(53.8764f, 16.7906f)
        thirdPath.f(55.7264f, 18.1781f, 57.1139f, 19.6813f, 58.3858f, 21.3f)
        thirdPath.e()
        thirdPath.l(68.6764f, 37.95f)
        thirdPath.j(54.4545f, 37.7188f)
        thirdPath.f(53.7608f, 37.7188f, 53.2983f, 37.1406f, 53.2983f, 36.5625f)
        thirdPath.f(53.2983f, 35.8687f, 53.7608f, 35.4062f, 54.4545f, 35.4062f)
        thirdPath.j(68.6764f, 35.6375f)
        thirdPath.f(69.3701f, 35.6375f, 69.8326f, 36.2156f, 69.8326f, 36.7938f)
        thirdPath.f(69.8326f, 37.3719f, 69.3701f, 37.95f, 68.6764f, 37.95f)
        thirdPath.e()
        thirdPath.l(14.6795f, 42.8062f)
        thirdPath.j(10.517f, 45.35f)
        thirdPath.f(9.1295f, 46.1594f, 8.667f, 48.0094f, 9.4764f, 49.5125f)
        thirdPath.j(13.4076f, 55.9875f)
        thirdPath.f(14.217f, 57.375f, 16.067f, 57.8375f, 17.5701f, 57.0281f)
        // Here a static helper receives the path itself plus two points instead of a method call.
        // Its last point (14.6795, 42.8062) equals the point this outline began at with l.
        j2_2.d(thirdPath, 21.7326f, 54.4844f, 14.6795f, 42.8062f)
        thirdPath.l(30.4045f, 54.8312f)
        thirdPath.j(23.467f, 54.9469f)
        thirdPath.j(29.017f, 64.1969f)
        thirdPath.f(29.8264f, 65.5844f, 31.6764f, 66.0469f, 33.1795f, 65.2375f)
        thirdPath.f(34.567f, 64.4281f, 35.0295f, 62.5781f, 34.2201f, 61.075f)
        A_2.q(thirdPath, 30.4045f, 54.8312f, 35.1451f, 27.6594f)
        thirdPath.j(32.6014f, 23.3812f)
        thirdPath.f(31.9076f, 22.225f, 30.6358f, 21.7625f, 29.4795f, 21.9938f)
        thirdPath.j(35.1451f, 27.6594f)
        thirdPath.e()
        e_2.b(builder, thirdPath.a, 0, thirdFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val fourthFill = K_2(E_2.d(4278190080L))
        // This shape is given as an explicit node list rather than a path object. The capacity 32
        // is only an initial size; the points begin and end at (22.425, 31.3594), and j_2.c is
        // added last.
        val fourthNodes = ArrayList<Any>(32)
        fourthNodes.add(n_2(22.425f, 31.3594f))
        fourthNodes.add(m(15.7188f, 42.2281f))
        fourthNodes.add(m(22.6562f, 53.7906f))
        fourthNodes.add(m(44.5094f, 53.4437f))
        fourthNodes.add(m(22.425f, 31.3594f))
        fourthNodes.add(j_2.c)
        e_2.b(builder, fourthNodes, 0, fourthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val fifthFill = K_2(E_2.d(4278190080L))
        val fifthPath = A_2.f(45.9f, 38.4133f)
        fifthPath.f(46.5938f, 36.6789f, 46.4781f, 34.8289f, 45.4375f, 33.0945f)
        fifthPath.f(43.9344f, 30.5508f, 40.8125f, 29.6258f, 38.2687f, 30.5508f)
        j2_2.d(fifthPath, 38.5f, 31.0133f, 45.9f, 38.4133f)
        fifthPath.l(58.1562f, 54.0227f)
        fifthPath.f(56.7687f, 55.8727f, 55.0344f, 57.4914f, 53.1844f, 58.8789f)
        fifthPath.j(15.9531f, 21.6477f)
        fifthPath.f(17.3406f, 19.7977f, 18.9594f, 18.0633f, 20.8094f, 16.6758f)
        fifthPath.j(58.1562f, 54.0227f)
        fifthPath.e()
        e_2.b(builder, fifthPath.a, 0, fifthFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        // builder.c() runs once, after all five shapes are added. Its result is used for the first
        // entry below and stored in FlowUtils.noAdsIcon for later reads.
        character1 = builder.c()
        FlowUtils.noAdsIcon = character1
    }
    // Each entry pairs an icon, either built above or read from its cache field, with a title
    // resource and a description resource.
    val linearLayout = StepInfoHolder(character1, R.string.premium_explore_noAds_title, R.string.premium_explore_noAds_desc)
    var character2: f_2? = com.bumptech.glide.c_2.e
    if (character2 == null) {
        // ExportToPlaylist passes 54.0f and 61.0f, repeated as the third and fourth values, so
        // unlike NoAds the first two sizes differ.
        val builder = e_2("ExportToPlaylist", 54.0f, 61.0f, 54.0f, 61.0f)
        val firstFill = K_2(E_2.d(4278190080L))
        // The path from Zg.n_2(2) collects four outlines, each ended by e(), and all of them go to
        // e_2.b in one call.
        val firstPath = Zg.n_2(2)
        firstPath.l(17.3474f, 30.6271f)
        firstPath.o(34.6399f)
        firstPath.o(39.2089f)
        firstPath.f(15.7953f, 38.3946f, 14.0286f, 37.9338f, 12.1542f, 37.9338f)
        firstPath.f(5.9723f, 37.9338f, 0.9609f, 42.9452f, 0.9609f, 49.1271f)
        firstPath.f(0.9609f, 55.3089f, 5.9723f, 60.3204f, 12.1542f, 60.3204f)
        firstPath.f(18.3361f, 60.3204f, 23.3474f, 55.3089f, 23.3474f, 49.1271f)
        firstPath.o(34.6399f)
        firstPath.o(30.6969f)
        firstPath.f(22.4376f, 30.8383f, 21.5053f, 30.9116f, 20.5559f, 30.9116f)
        firstPath.f(19.4609f, 30.9116f, 18.3886f, 30.814f, 17.3474f, 30.6271f)
        firstPath.e()
        firstPath.l(38.178f, 16.7302f)
        firstPath.j(47.7188f, 14.576f)
        firstPath.o(32.3149f)
        firstPath.f(46.1675f, 31.5016f, 44.4019f, 31.0416f, 42.5288f, 31.0416f)
        firstPath.f(36.347f, 31.0416f, 31.3356f, 36.053f, 31.3356f, 42.2348f)
        firstPath.f(31.3356f, 48.4167f, 36.347f, 53.4281f, 42.5288f, 53.4281f)
        firstPath.f(48.7107f, 53.4281f, 53.7221f, 48.4167f, 53.7221f, 42.2348f)
        firstPath.f(53.7221f, 42.1436f, 53.721f, 42.0526f, 53.7188f, 41.9619f)
        firstPath.o(13.6825f)
        firstPath.f(53.7188f, 10.2936f, 50.5746f, 7.7801f, 47.2689f, 8.5265f)
        firstPath.j(38.438f, 10.5204f)
        firstPath.f(38.5387f, 11.2917f, 38.5906f, 12.0783f, 38.5906f, 12.877f)
        firstPath.f(38.5906f, 14.1994f, 38.4482f, 15.4887f, 38.178f, 16.7302f)
        firstPath.e()
        firstPath.l(42.5288f, 37.0416f)
        firstPath.f(45.3348f, 37.0416f, 47.621f, 39.267f, 47.7188f, 42.0491f)
        firstPath.o(42.2693f)
        firstPath.i(47.722f)
        firstPath.f(47.7034f, 45.1216f, 45.3855f, 47.4281f, 42.5288f, 47.4281f)
        firstPath.f(39.6607f, 47.4281f, 37.3356f, 45.103f, 37.3356f, 42.2348f)
        firstPath.f(37.3356f, 39.3667f, 39.6607f, 37.0416f, 42.5288f, 37.0416f)
        firstPath.e()
        firstPath.l(17.3474f, 49.1271f)
        firstPath.f(17.3474f, 46.2589f, 15.0223f, 43.9338f, 12.1542f, 43.9338f)
        firstPath.f(9.286f, 43.9338f, 6.9609f, 46.2589f, 6.9609f, 49.1271f)
        firstPath.f(6.9609f, 51.9953f, 9.2861f, 54.3204f, 12.1542f, 54.3204f)
        firstPath.f(15.0223f, 54.3204f, 17.3474f, 51.9953f, 17.3474f, 49.1271f)
        firstPath.e()
        // Both shapes of this icon pass 1 as the int after the node list, where every NoAds and
        // Autoplay shape passes 0.
        e_2.b(builder, firstPath.a, 1, firstFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        val secondFill = K_2(E_2.d(4278190080L))
        val secondPath = A_2.f(7.9688f, 12.8744f)
        secondPath.f(7.9688f, 5.928f, 13.5999f, 0.2969f, 20.5463f, 0.2969f)
        secondPath.f(27.4926f, 0.2969f, 33.1238f, 5.928f, 33.1238f, 12.8744f)
        secondPath.f(33.1238f, 19.8207f, 27.4926f, 25.4519f, 20.5463f, 25.4519f)
        secondPath.f(13.5999f, 25.4519f, 7.9688f, 19.8207f, 7.9688f, 12.8744f)
        secondPath.e()
        secondPath.l(13.2442f, 12.7647f)
        secondPath.f(13.2442f, 11.7671f, 14.0529f, 10.9583f, 15.0505f, 10.9583f)
        secondPath.i(18.8717f)
        secondPath.o(7.2797f)
        secondPath.f(18.8717f, 6.282f, 19.6804f, 5.4733f, 20.6781f, 5.4733f)
        secondPath.f(21.6757f, 5.4733f, 22.4844f, 6.282f, 22.4844f, 7.2797f)
        secondPath.o(10.9583f)
        secondPath.i(26.1092f)
        secondPath.f(27.1068f, 10.9583f, 27.9155f, 11.7671f, 27.9155f, 12.7647f)
        secondPath.f(27.9155f, 13.7623f, 27.1068f, 14.5711f, 26.1092f, 14.5711f)
        secondPath.i(22.4844f)
        secondPath.o(18.3521f)
        secondPath.f(22.4844f, 19.3497f, 21.6757f, 20.1584f, 20.6781f, 20.1584f)
        secondPath.f(19.6804f, 20.1584f, 18.8717f, 19.3497f, 18.8717f, 18.3521f)
        secondPath.o(14.5711f)
        secondPath.i(15.0505f)
        secondPath.f(14.0529f, 14.5711f, 13.2442f, 13.7623f, 13.2442f, 12.7647f)
        secondPath.e()
        e_2.b(builder, secondPath.a, 1, secondFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        character2 = builder.c()
        // The result goes into com.bumptech.glide.c_2.e, the same field read above, so this
        // builder runs only while that field is null.
        com.bumptech.glide.c_2.e = character2
    }
    val androidCallControl = StepInfoHolder(character2, R.string.premium_explore_export_title, R.string.premium_explore_export_desc)
    var character3: f_2? = com.bumptech.glide.c_2.d
    if (character3 == null) {
        val builder = e_2("Autoplay", 66.0f, 69.0f, 66.0f, 69.0f)
        // The Autoplay circle has the only different argument set. transparentFill sits where
        // other calls pass their fill, and blackStroke sits where they pass null. The values 6.0f,
        // 1, 1 replace 0.0f, 0, 0.
        val transparentFill = K_2(E_2.c(0))
        val blackStroke = K_2(E_2.d(4278190080L))
        // circlePath starts at (13.2471, 3.5547), and no e() call follows its last segment, unlike
        // every other path object in this file.
        val circlePath = j2_2.c(13.2471f, 3.5547f, 23.4695f, 7.4327f)
        circlePath.l(23.4695f, 7.4327f)
        circlePath.j(19.413f, 17.6551f)
        circlePath.l(23.4695f, 7.4327f)
        circlePath.f(16.9429f, 9.7361f, 11.4272f, 14.2494f, 7.8776f, 20.191f)
        circlePath.f(4.328f, 26.1326f, 2.968f, 33.1285f, 4.033f, 39.9672f)
        circlePath.f(5.098f, 46.806f, 8.521f, 53.057f, 13.7093f, 57.6378f)
        circlePath.f(18.8976f, 62.2187f, 25.5245f, 64.841f, 32.4425f, 65.0506f)
        circlePath.f(39.3605f, 65.2602f, 46.134f, 63.044f, 51.5901f, 58.7857f)
        circlePath.f(57.0463f, 54.5274f, 60.8415f, 48.4952f, 62.3187f, 41.7335f)
        circlePath.f(63.7958f, 34.9718f, 62.8619f, 27.9064f, 59.6786f, 21.7607f)
        circlePath.f(56.4953f, 15.6151f, 51.263f, 10.7761f, 44.8878f, 8.0817f)
        e_2.b(builder, circlePath.a, 0, transparentFill, 1.0f, blackStroke, 1.0f, 6.0f, 1, 1, 4.0f)
        val playFill = K_2(E_2.d(4278190080L))
        val playNodes = ArrayList<Any>(32)
        // The play shape starts at (29.1279, 25.1174) and alternates m and k_2 nodes through three
        // corners. It returns to its start before j_2.c is added.
        playNodes.add(n_2(29.1279f, 25.1174f))
        playNodes.add(k_2(27.7903f, 24.272f, 26.0472f, 25.2411f, 26.0594f, 26.8234f))
        playNodes.add(m(26.2115f, 46.6103f))
        playNodes.add(k_2(26.2236f, 48.1821f, 27.9607f, 49.1263f, 29.2863f, 48.2816f))
        playNodes.add(m(44.7995f, 38.3957f))
        playNodes.add(k_2(46.0358f, 37.6079f, 46.0324f, 35.8017f, 44.7932f, 35.0185f))
        playNodes.add(m(29.1279f, 25.1174f))
        playNodes.add(j_2.c)
        e_2.b(builder, playNodes, 0, playFill, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f)
        character3 = builder.c()
        // The result is stored in c_2.d, a different field from the ExportToPlaylist cache c_2.e.
        // Swapping the two would hand each icon to the other's entry.
        com.bumptech.glide.c_2.d = character3
    }
    // The listing order fixes the order of the five entries. The last two icons come straight from
    // CategoryNavigation.worldsBestIcon() and com.bumptech.glide.e_2.u(), called once each during
    // initialization, with no null-checked field here.
    listOf(
        linearLayout,
        androidCallControl,
        StepInfoHolder(character3, R.string.premium_explore_autoplay_title, R.string.premium_explore_autoplay_desc),
        StepInfoHolder(
            CategoryNavigation.worldsBestIcon(),
            R.string.premium_explore_worldsBest_title,
            R.string.premium_explore_worldsBest_desc,
        ),
        StepInfoHolder(com.bumptech.glide.e_2.u(), R.string.premium_explore_hqStations_title, R.string.premium_explore_hqStations_desc),
    )
}

/**
 * Wraps PremiumButtonContent in a call that receives state.paymentData first and the label
 * "PremiumButtonAnimation". The content lambda ignores its first two arguments and its Int, using
 * only the captured state and callbacks. changed carries the caller's flags, and its bit 0 is set
 * on the re-run path below.
 */
internal fun PremiumButtonAnimation(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    onBackPressed: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    // Each function passes its own fixed key to composer.Y: 1422470030 here and 611910036 in
    // PremiumSheet.
    composer.Y(1422470030)
    // Change flags per parameter, used to skip recomposition when nothing changed.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        // When the caller already filled the state slot (mask 6), its flags are kept as given.
        // Otherwise state is checked with composer.f, or with composer.h if the 8 bit of changed
        // is set. The slot gets 4 on a true result and 2 on false.
        changed
    }
    // The later parameters own two-bit masks spaced three bits apart: eventHandler 0x30,
    // onNavigateToAuth 0x180, onSubscribeClicked 0xC00, onBackPressed 0x6000. A slot is checked
    // only when the caller left it zero. It gets the higher value (32, 256, 2048, 16384) on true
    // and the lower (16, 128, 1024, 8192) on false.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(eventHandler)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onNavigateToAuth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSubscribeClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onBackPressed)) 16384 else 8192)
    }
    // Worked number: 0x2493 is 9363, and 9362 is 2 + 16 + 128 + 1024 + 8192. So the test holds
    // only when bit 0 is clear and every slot carries its lower, false-result value. Then
    // composer.Q() is called and no child content is built in this call.
    if ((dirty and 0x2493) == 9362 && composer.x()) {
        composer.Q()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.c(l0.m.a, 1.0f)
        // The arguments are state.paymentData, the modifier built from l0.m.a and 1.0f, the label,
        // the lambda that h0.d_2.e creates under key 2039101689, the composer and two fixed ints.
        // PremiumButtonContent receives onBackPressed before onSubscribeClicked, the reverse of
        // this function's own parameter order, so keep that order in mind when editing either
        // signature.
        androidx.compose.animation.a_2.a(
            state.paymentData,
            modifier,
            null,
            null,
            "PremiumButtonAnimation",
            null,
            h0.d_2.e(
                2039101689,
                { _: Any?, _: Any?, composer2: o_2, _: Int ->
                    PremiumButtonContent(
                        state,
                        eventHandler,
                        onNavigateToAuth,
                        onBackPressed,
                        onSubscribeClicked,
                        composer2,
                        0,
                    )
                },
                composer,
            ),
            composer,
            1597488,
            44,
        )
    }
    // If composer.r() returns null, nothing is registered. Otherwise updateScope gets a lambda
    // that calls this function again with the same captured arguments, a new composer and changed
    // or 1. Since dirty always includes changed, bit 0 makes the 9362 test fail on that call, and
    // the else branch runs.
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { composer2: o_2, _: Int ->
            PremiumButtonAnimation(state, eventHandler, onNavigateToAuth, onSubscribeClicked, onBackPressed, composer2, changed or 1)
        }
    }
}

/**
 * Passes onBackPressed, ScreenDefaults.dialogStyle and two lambdas to DialogComposable.scaffold.
 * The header lambda calls PremiumSheetHeader with state alone, and the body lambda calls
 * PremiumSheetContent with all five inputs plus the padding the scaffold supplies. That padding
 * arrives untyped and is cast to PaddingValues, so any other type would throw ClassCastException.
 */
internal fun PremiumSheet(
    state: GoPremiumState,
    eventHandler: Function1<GoPremiumUiEvent?, Unit>,
    onNavigateToAuth: () -> Unit,
    onSubscribeClicked: (String?) -> Unit,
    onBackPressed: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    // The change-flag steps match those in PremiumButtonAnimation. The one difference is that the
    // onBackPressed slot is folded into a separate value, dirtyAll, which both the skip test and
    // the scaffold flags use.
    composer.Y(611910036)
    // Change flags per parameter, used to skip recomposition when nothing changed.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(eventHandler)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onNavigateToAuth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSubscribeClicked)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onBackPressed)) 16384 else 8192) else dirty
    // This is the same 9362 test as in PremiumButtonAnimation, applied to dirtyAll.
    if ((dirtyAll and 0x2493) == 9362 && composer.x()) {
        composer.Q()
    } else {
        // The flag argument shifts dirtyAll right by 9 and keeps mask 0x70. onBackPressed's 8192
        // or 16384 becomes 16 or 32, while every lower slot drops below 0x10 and is cleared. Only
        // the flags of the callback passed second reach the scaffold, ORed with the constant
        // 0x30c00000.
        DialogComposable.scaffold(
            null,
            onBackPressed,
            0L,
            ScreenDefaults.dialogStyle,
            null,
            null,
            h0.d_2.e(
                -1257879999,
                { composer2: o_2, _: Int ->
                    PremiumSheetHeader(state, composer2, 0)
                },
                composer,
            ),
            null,
            h0.d_2.e(
                -1353312369,
                { _: Any?, padding: Any?, composer2: o_2, _: Int ->
                    PremiumSheetContent(
                        state,
                        eventHandler,
                        onNavigateToAuth,
                        onSubscribeClicked,
                        onBackPressed,
                        padding as androidx.compose.foundation.layout.PaddingValues,
                        composer2,
                        0,
                    )
                },
                composer,
            ),
            composer,
            ((dirtyAll shr 9) and 0x70) or 0x30c00000,
            365,
        )
    }
    // This registers the same re-run as in PremiumButtonAnimation. When composer.r() returns a
    // scope, its lambda calls PremiumSheet again with changed or 1, which keeps the skip test
    // false on that call.
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { composer2: o_2, _: Int ->
            PremiumSheet(state, eventHandler, onNavigateToAuth, onSubscribeClicked, onBackPressed, composer2, changed or 1)
        }
    }
}
