/*
 * Holds typed references to the views of the activity_play_with_friends layout, so callers reach
 * them through fields instead of repeated ID lookups. A caller gets an instance either from an
 * inflate overload, which builds the layout and hands its root to bind, or by calling bind on a
 * view tree that already exists. bind looks up 64 child IDs in a fixed order and casts each result
 * to its field type. Only when every lookup succeeds does it call the private constructor, which
 * stores the references together with the root ConstraintLayout. The first missing ID stops the
 * walk and is reported by name in a NullPointerException, so a returned binding never holds a null
 * field.
 */
package com.drasanex.subtraction.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.drasanex.subtraction.games.R;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Every public field is final and is assigned once by the private constructor, and bind is the
 * only caller of that constructor in this class. So an instance's references never change and are
 * never null. They all point into the single view tree passed to bind, so holding a binding keeps
 * that whole tree reachable.
 */
public final class ActivityPlayWithFriendsBinding {
    /**
     * Both animation views come first in bind's lookup order, so a layout missing either one fails
     * at the very first checks, before the rest of the tree is searched.
     */
    public final LottieAnimationView animationView;
    public final LottieAnimationView animationViewP1;
    /**
     * These buttons are typed ImageView, so any ImageView subclass, such as an ImageButton, placed
     * under their IDs still passes the cast in bind. A widget of an unrelated class there throws
     * ClassCastException instead of the missing-view NullPointerException.
     */
    public final ImageView btnBack;
    public final ImageView btnHome;
    public final ImageView btnNext;
    public final ImageView btnSetting;
    /**
     * ConstraintLayout fields need a ConstraintLayout or subclass under their ID. A LinearLayout
     * under frmBoardP1, for instance, would be found by the lookup but would fail the cast on that
     * same line.
     */
    public final ConstraintLayout frmBoardP1;
    public final ConstraintLayout frmBoardP2;
    /**
     * frmButtons and frmResultArea are typed LinearLayout while their neighbours are
     * ConstraintLayout. Changing either container's class in the layout means changing the field
     * type, the constructor parameter and the cast in bind together.
     */
    public final LinearLayout frmButtons;
    public final ConstraintLayout frmP1CorrectAns;
    public final ConstraintLayout frmP1WrongAns;
    public final ConstraintLayout frmP2CorrectAns;
    public final ConstraintLayout frmP2WrongAns;
    /**
     * bind checks these containers in the same order as the field declarations. The declaration
     * order here therefore also predicts which missing view is reported first when several are
     * absent.
     */
    public final ConstraintLayout frmPlaying;
    public final ConstraintLayout frmProgress;
    public final ConstraintLayout frmResult;
    public final LinearLayout frmResultArea;
    public final ConstraintLayout frmTimerProgress;
    public final ImageView imageView;
    /**
     * The two profile fields use RoundedImageView, so the layout must declare that class or a
     * subclass under ivP1Profile and ivP2Profile, or the cast in bind fails.
     */
    public final RoundedImageView ivP1Profile;
    /**
     * Unlike their iv-prefixed neighbours, which are ImageView, the RightWrong fields are Lottie
     * animation views. The prefix does not predict the type, so check the declaration before
     * calling type-specific methods on an iv field.
     */
    public final LottieAnimationView ivP1RightWrong;
    public final ImageView ivP1Sep;
    public final ImageView ivP1Sep11;
    public final RoundedImageView ivP2Profile;
    public final LottieAnimationView ivP2RightWrong;
    public final ImageView ivP2Sep;
    public final ImageView ivP2Sep11;
    /**
     * The six LinearLayout fields from linP1 to linearLayoutP2 are bound purely by ID. Renaming an
     * ID in the resources without renaming its R.id reference in bind stops this class from
     * compiling, rather than failing at run time.
     */
    public final LinearLayout linP1;
    public final LinearLayout linP2;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayoutP1;
    public final LinearLayout linearLayoutP2;
    /**
     * The answer fields are AutofitTextView, a TextView subclass, so code that only sets text can
     * treat them as TextView. bind's cast, however, requires the layout to use AutofitTextView for
     * these IDs.
     */
    public final AutofitTextView p1ans1;
    public final AutofitTextView p1ans2;
    public final AutofitTextView p1ans3;
    public final AutofitTextView p2ans1;
    public final AutofitTextView p2ans2;
    public final AutofitTextView p2ans3;
    /**
     * A single ProgressBar is bound; any ProgressBar subclass under this ID also passes the cast.
     */
    public final ProgressBar progressbar;
    /**
     * rootView is the very view given to bind, cast to ConstraintLayout. It stays private and is
     * exposed only through getRoot, so callers cannot reassign it, though they can still change
     * the view it refers to.
     */
    private final ConstraintLayout rootView;
    /**
     * Fields typed TextView accept any TextView subclass, so an AutofitTextView or a Button placed
     * under tvP1Ans would still bind. The reverse does not hold: a field typed AutofitTextView
     * rejects a plain TextView.
     */
    public final TextView tvP1Ans;
    /**
     * Each tvP1 field has a tvP2 counterpart of exactly the same type, for example tvP1CorrectAns
     * and tvP2CorrectAns, both AutofitTextView. The same holds for the p1ans/p2ans, profile,
     * RightWrong and Sep pairs, so one helper taking a single parameter type can serve either
     * side's view.
     */
    public final AutofitTextView tvP1CorrectAns;
    public final TextView tvP1CorrectAnsValue;
    public final TextView tvP1Counter;
    public final TextView tvP1Name;
    public final TextView tvP1Question;
    public final TextView tvP1Question1;
    public final TextView tvP1Question2;
    public final AutofitTextView tvP1Result;
    public final AutofitTextView tvP1WrongAns;
    public final TextView tvP1WrongAnsValue;
    public final TextView tvP2Ans;
    public final AutofitTextView tvP2CorrectAns;
    public final TextView tvP2CorrectAnsValue;
    public final TextView tvP2Counter;
    public final TextView tvP2Name;
    public final TextView tvP2Question;
    public final TextView tvP2Question1;
    public final TextView tvP2Question2;
    public final AutofitTextView tvP2Result;
    public final AutofitTextView tvP2WrongAns;
    public final TextView tvP2WrongAnsValue;
    /**
     * tvResult and tvTimer are the last two lookups in bind. A layout missing only tvTimer has
     * therefore had all 63 other IDs found before the exception is thrown.
     */
    public final TextView tvResult;
    public final TextView tvTimer;

    /**
     * Parameters are positional, and many share a type; eighteen of them are declared TextView.
     * Swapping two arguments in bind's call would still compile yet wire fields to the wrong
     * views, so keep this parameter list, the assignments below and the call in bind in the same
     * order.
     */
    private ActivityPlayWithFriendsBinding(ConstraintLayout rootView, LottieAnimationView animationView, LottieAnimationView animationViewP1, ImageView btnBack, ImageView btnHome, ImageView btnNext, ImageView btnSetting, ConstraintLayout frmBoardP1, ConstraintLayout frmBoardP2, LinearLayout frmButtons, ConstraintLayout frmP1CorrectAns, ConstraintLayout frmP1WrongAns, ConstraintLayout frmP2CorrectAns, ConstraintLayout frmP2WrongAns, ConstraintLayout frmPlaying, ConstraintLayout frmProgress, ConstraintLayout frmResult, LinearLayout frmResultArea, ConstraintLayout frmTimerProgress, ImageView imageView, RoundedImageView ivP1Profile, LottieAnimationView ivP1RightWrong, ImageView ivP1Sep, ImageView ivP1Sep11, RoundedImageView ivP2Profile, LottieAnimationView ivP2RightWrong, ImageView ivP2Sep, ImageView ivP2Sep11, LinearLayout linP1, LinearLayout linP2, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayoutP1, LinearLayout linearLayoutP2, AutofitTextView p1ans1, AutofitTextView p1ans2, AutofitTextView p1ans3, AutofitTextView p2ans1, AutofitTextView p2ans2, AutofitTextView p2ans3, ProgressBar progressbar, TextView tvP1Ans, AutofitTextView tvP1CorrectAns, TextView tvP1CorrectAnsValue, TextView tvP1Counter, TextView tvP1Name, TextView tvP1Question, TextView tvP1Question1, TextView tvP1Question2, AutofitTextView tvP1Result, AutofitTextView tvP1WrongAns, TextView tvP1WrongAnsValue, TextView tvP2Ans, AutofitTextView tvP2CorrectAns, TextView tvP2CorrectAnsValue, TextView tvP2Counter, TextView tvP2Name, TextView tvP2Question, TextView tvP2Question1, TextView tvP2Question2, AutofitTextView tvP2Result, AutofitTextView tvP2WrongAns, TextView tvP2WrongAnsValue, TextView tvResult, TextView tvTimer) {
        // The constructor performs no checks of its own. The non-null guarantee comes entirely
        // from bind having tested each reference before calling it.
        this.rootView = rootView;
        this.animationView = animationView;
        this.animationViewP1 = animationViewP1;
        this.btnBack = btnBack;
        this.btnHome = btnHome;
        this.btnNext = btnNext;
        this.btnSetting = btnSetting;
        this.frmBoardP1 = frmBoardP1;
        this.frmBoardP2 = frmBoardP2;
        this.frmButtons = frmButtons;
        this.frmP1CorrectAns = frmP1CorrectAns;
        this.frmP1WrongAns = frmP1WrongAns;
        this.frmP2CorrectAns = frmP2CorrectAns;
        this.frmP2WrongAns = frmP2WrongAns;
        this.frmPlaying = frmPlaying;
        this.frmProgress = frmProgress;
        this.frmResult = frmResult;
        this.frmResultArea = frmResultArea;
        this.frmTimerProgress = frmTimerProgress;
        this.imageView = imageView;
        this.ivP1Profile = ivP1Profile;
        this.ivP1RightWrong = ivP1RightWrong;
        this.ivP1Sep = ivP1Sep;
        this.ivP1Sep11 = ivP1Sep11;
        this.ivP2Profile = ivP2Profile;
        this.ivP2RightWrong = ivP2RightWrong;
        this.ivP2Sep = ivP2Sep;
        this.ivP2Sep11 = ivP2Sep11;
        this.linP1 = linP1;
        this.linP2 = linP2;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayoutP1 = linearLayoutP1;
        this.linearLayoutP2 = linearLayoutP2;
        this.p1ans1 = p1ans1;
        this.p1ans2 = p1ans2;
        this.p1ans3 = p1ans3;
        this.p2ans1 = p2ans1;
        this.p2ans2 = p2ans2;
        this.p2ans3 = p2ans3;
        this.progressbar = progressbar;
        this.tvP1Ans = tvP1Ans;
        this.tvP1CorrectAns = tvP1CorrectAns;
        this.tvP1CorrectAnsValue = tvP1CorrectAnsValue;
        this.tvP1Counter = tvP1Counter;
        this.tvP1Name = tvP1Name;
        this.tvP1Question = tvP1Question;
        this.tvP1Question1 = tvP1Question1;
        this.tvP1Question2 = tvP1Question2;
        this.tvP1Result = tvP1Result;
        this.tvP1WrongAns = tvP1WrongAns;
        this.tvP1WrongAnsValue = tvP1WrongAnsValue;
        this.tvP2Ans = tvP2Ans;
        this.tvP2CorrectAns = tvP2CorrectAns;
        this.tvP2CorrectAnsValue = tvP2CorrectAnsValue;
        this.tvP2Counter = tvP2Counter;
        this.tvP2Name = tvP2Name;
        this.tvP2Question = tvP2Question;
        this.tvP2Question1 = tvP2Question1;
        this.tvP2Question2 = tvP2Question2;
        this.tvP2Result = tvP2Result;
        this.tvP2WrongAns = tvP2WrongAns;
        this.tvP2WrongAnsValue = tvP2WrongAnsValue;
        this.tvResult = tvResult;
        this.tvTimer = tvTimer;
    }

    /**
     * This form passes no parent, so the layout root's layout_ attributes get no LayoutParams from
     * a container during inflation. Nothing is attached either, so the caller must add getRoot()
     * to the screen or a parent itself.
     */
    public static ActivityPlayWithFriendsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null viewGroup, because the root is then
     * added to it with addView. With false, viewGroup may be null and only informs inflation.
     */
    public static ActivityPlayWithFriendsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is always off here and done separately below. If LayoutInflater were asked to
        // attach, it would return the parent instead of the layout root. bind must receive the
        // root, because it searches beneath it and casts it to ConstraintLayout. Passing viewGroup
        // still lets the root's layout_ attributes become LayoutParams suited to that parent.
        View view = layoutInflater.inflate(R.layout.activity_play_with_friends, viewGroup, false);
        if (attachToParent) {
            // Adding the view after inflation gives the same attachment as inflating with attach
            // set to true, while the local variable keeps pointing at the layout root rather than
            // the parent.
            viewGroup.addView(view);
        }
        // bind runs after the optional addView. If a required view is missing, the root has
        // already been added to viewGroup by the time the NullPointerException propagates out of
        // this method.
        return bind(view);
    }

    /**
     * bind inflates nothing. It accepts any view tree whose root is a ConstraintLayout and that
     * contains all 64 required IDs somewhere beneath that root, whether it came from the inflate
     * overloads or from elsewhere.
     */
    public static ActivityPlayWithFriendsBinding bind(View view) {
        // i always holds the ID currently being looked up, because it is set before each
        // findChildViewById call. When a lookup returns null and the nested ifs fall through, the
        // throw at the end reads the failing ID. Setting i after the lookup instead would report
        // the previous view's ID.
        int i = R.id.animationView;
        // Each result is cast straight to the field type on the lookup line. A view of the wrong
        // class under the ID throws ClassCastException here, before the null test, so that failure
        // never produces the missing-view message.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        // The nesting makes the lookups strictly sequential. A null here skips all 63 remaining
        // lookups and goes directly to the throw at the end of the method.
        if (animationView != null) {
            i = R.id.animationViewP1;
            LottieAnimationView animationViewP1 = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationViewP1);
            if (animationViewP1 != null) {
                i = R.id.btnBack;
                ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
                if (btnBack != null) {
                    i = R.id.btnHome;
                    ImageView btnHome = (ImageView) ViewBindings.findChildViewById(view, R.id.btnHome);
                    if (btnHome != null) {
                        i = R.id.btnNext;
                        ImageView btnNext = (ImageView) ViewBindings.findChildViewById(view, R.id.btnNext);
                        if (btnNext != null) {
                            i = R.id.btnSetting;
                            ImageView btnSetting = (ImageView) ViewBindings.findChildViewById(view, R.id.btnSetting);
                            if (btnSetting != null) {
                                i = R.id.frmBoardP1;
                                ConstraintLayout frmBoardP1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmBoardP1);
                                if (frmBoardP1 != null) {
                                    i = R.id.frmBoardP2;
                                    ConstraintLayout frmBoardP2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmBoardP2);
                                    if (frmBoardP2 != null) {
                                        i = R.id.frmButtons;
                                        LinearLayout frmButtons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frmButtons);
                                        if (frmButtons != null) {
                                            i = R.id.frmP1CorrectAns;
                                            ConstraintLayout frmP1CorrectAns = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmP1CorrectAns);
                                            if (frmP1CorrectAns != null) {
                                                i = R.id.frmP1WrongAns;
                                                ConstraintLayout frmP1WrongAns = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmP1WrongAns);
                                                if (frmP1WrongAns != null) {
                                                    i = R.id.frmP2CorrectAns;
                                                    ConstraintLayout frmP2CorrectAns = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmP2CorrectAns);
                                                    if (frmP2CorrectAns != null) {
                                                        i = R.id.frmP2WrongAns;
                                                        ConstraintLayout frmP2WrongAns = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmP2WrongAns);
                                                        if (frmP2WrongAns != null) {
                                                            i = R.id.frmPlaying;
                                                            ConstraintLayout frmPlaying = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmPlaying);
                                                            if (frmPlaying != null) {
                                                                i = R.id.frmProgress;
                                                                ConstraintLayout frmProgress = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmProgress);
                                                                if (frmProgress != null) {
                                                                    i = R.id.frmResult;
                                                                    ConstraintLayout frmResult = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmResult);
                                                                    if (frmResult != null) {
                                                                        i = R.id.frmResultArea;
                                                                        LinearLayout frmResultArea = (LinearLayout) ViewBindings.findChildViewById(view, R.id.frmResultArea);
                                                                        if (frmResultArea != null) {
                                                                            i = R.id.frmTimerProgress;
                                                                            ConstraintLayout frmTimerProgress = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frmTimerProgress);
                                                                            if (frmTimerProgress != null) {
                                                                                // Every lookup names an R.id constant. Deleting an
                                                                                // ID from all resources stops this class from
                                                                                // compiling. Deleting the view only from this
                                                                                // layout, while the ID still exists elsewhere,
                                                                                // compiles fine and then fails here at run time with
                                                                                // that ID in the message.
                                                                                i = R.id.imageView;
                                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                                                                                if (imageView != null) {
                                                                                    // Worked case: the layout has every view up to
                                                                                    // imageView but lacks ivP1Profile. Then i becomes
                                                                                    // R.id.ivP1Profile, the lookup returns null and this
                                                                                    // test fails. The exception message ends with that
                                                                                    // ID's resource name, in the form
                                                                                    // package:id/ivP1Profile.
                                                                                    i = R.id.ivP1Profile;
                                                                                    RoundedImageView ivP1Profile = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivP1Profile);
                                                                                    if (ivP1Profile != null) {
                                                                                        i = R.id.ivP1RightWrong;
                                                                                        LottieAnimationView ivP1RightWrong = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivP1RightWrong);
                                                                                        if (ivP1RightWrong != null) {
                                                                                            i = R.id.ivP1Sep;
                                                                                            ImageView ivP1Sep = (ImageView) ViewBindings.findChildViewById(view, R.id.ivP1Sep);
                                                                                            if (ivP1Sep != null) {
                                                                                                i = R.id.ivP1Sep11;
                                                                                                ImageView ivP1Sep11 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivP1Sep11);
                                                                                                if (ivP1Sep11 != null) {
                                                                                                    i = R.id.ivP2Profile;
                                                                                                    RoundedImageView ivP2Profile = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivP2Profile);
                                                                                                    if (ivP2Profile != null) {
                                                                                                        i = R.id.ivP2RightWrong;
                                                                                                        LottieAnimationView ivP2RightWrong = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivP2RightWrong);
                                                                                                        if (ivP2RightWrong != null) {
                                                                                                            i = R.id.ivP2Sep;
                                                                                                            ImageView ivP2Sep = (ImageView) ViewBindings.findChildViewById(view, R.id.ivP2Sep);
                                                                                                            if (ivP2Sep != null) {
                                                                                                                i = R.id.ivP2Sep11;
                                                                                                                ImageView ivP2Sep11 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivP2Sep11);
                                                                                                                if (ivP2Sep11 != null) {
                                                                                                                    // Each lookup searches the children of the root and
                                                                                                                    // everything below them, not only direct children.
                                                                                                                    // These layouts, like every other bound view, may
                                                                                                                    // therefore sit at any depth in the layout's
                                                                                                                    // nesting.
                                                                                                                    i = R.id.linP1;
                                                                                                                    LinearLayout linP1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linP1);
                                                                                                                    if (linP1 != null) {
                                                                                                                        i = R.id.linP2;
                                                                                                                        LinearLayout linP2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linP2);
                                                                                                                        if (linP2 != null) {
                                                                                                                            i = R.id.linearLayout5;
                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout5);
                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                i = R.id.linearLayout6;
                                                                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout6);
                                                                                                                                if (linearLayout6 != null) {
                                                                                                                                    i = R.id.linearLayoutP1;
                                                                                                                                    LinearLayout linearLayoutP1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutP1);
                                                                                                                                    if (linearLayoutP1 != null) {
                                                                                                                                        i = R.id.linearLayoutP2;
                                                                                                                                        LinearLayout linearLayoutP2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutP2);
                                                                                                                                        if (linearLayoutP2 != null) {
                                                                                                                                            // If two views in the layout share the ID p1ans1,
                                                                                                                                            // the search returns the first match it reaches.
                                                                                                                                            // Only that one is bound here, and the other cannot
                                                                                                                                            // be reached through this class.
                                                                                                                                            i = R.id.p1ans1;
                                                                                                                                            AutofitTextView p1ans1 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p1ans1);
                                                                                                                                            if (p1ans1 != null) {
                                                                                                                                                i = R.id.p1ans2;
                                                                                                                                                AutofitTextView p1ans2 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p1ans2);
                                                                                                                                                if (p1ans2 != null) {
                                                                                                                                                    i = R.id.p1ans3;
                                                                                                                                                    AutofitTextView p1ans3 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p1ans3);
                                                                                                                                                    if (p1ans3 != null) {
                                                                                                                                                        i = R.id.p2ans1;
                                                                                                                                                        AutofitTextView p2ans1 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p2ans1);
                                                                                                                                                        if (p2ans1 != null) {
                                                                                                                                                            i = R.id.p2ans2;
                                                                                                                                                            AutofitTextView p2ans2 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p2ans2);
                                                                                                                                                            if (p2ans2 != null) {
                                                                                                                                                                i = R.id.p2ans3;
                                                                                                                                                                AutofitTextView p2ans3 = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.p2ans3);
                                                                                                                                                                if (p2ans3 != null) {
                                                                                                                                                                    i = R.id.progressbar;
                                                                                                                                                                    ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
                                                                                                                                                                    if (progressbar != null) {
                                                                                                                                                                        // The last 24 lookups, from tvP1Ans through tvTimer,
                                                                                                                                                                        // are all text views: eleven per side plus tvResult
                                                                                                                                                                        // and tvTimer.
                                                                                                                                                                        i = R.id.tvP1Ans;
                                                                                                                                                                        TextView tvP1Ans = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Ans);
                                                                                                                                                                        if (tvP1Ans != null) {
                                                                                                                                                                            i = R.id.tvP1CorrectAns;
                                                                                                                                                                            AutofitTextView tvP1CorrectAns = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP1CorrectAns);
                                                                                                                                                                            if (tvP1CorrectAns != null) {
                                                                                                                                                                                i = R.id.tvP1CorrectAnsValue;
                                                                                                                                                                                TextView tvP1CorrectAnsValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1CorrectAnsValue);
                                                                                                                                                                                if (tvP1CorrectAnsValue != null) {
                                                                                                                                                                                    i = R.id.tvP1Counter;
                                                                                                                                                                                    TextView tvP1Counter = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Counter);
                                                                                                                                                                                    if (tvP1Counter != null) {
                                                                                                                                                                                        i = R.id.tvP1Name;
                                                                                                                                                                                        TextView tvP1Name = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Name);
                                                                                                                                                                                        if (tvP1Name != null) {
                                                                                                                                                                                            i = R.id.tvP1Question;
                                                                                                                                                                                            TextView tvP1Question = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Question);
                                                                                                                                                                                            if (tvP1Question != null) {
                                                                                                                                                                                                i = R.id.tvP1Question1;
                                                                                                                                                                                                TextView tvP1Question1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Question1);
                                                                                                                                                                                                if (tvP1Question1 != null) {
                                                                                                                                                                                                    i = R.id.tvP1Question2;
                                                                                                                                                                                                    TextView tvP1Question2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1Question2);
                                                                                                                                                                                                    if (tvP1Question2 != null) {
                                                                                                                                                                                                        i = R.id.tvP1Result;
                                                                                                                                                                                                        AutofitTextView tvP1Result = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP1Result);
                                                                                                                                                                                                        if (tvP1Result != null) {
                                                                                                                                                                                                            i = R.id.tvP1WrongAns;
                                                                                                                                                                                                            AutofitTextView tvP1WrongAns = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP1WrongAns);
                                                                                                                                                                                                            if (tvP1WrongAns != null) {
                                                                                                                                                                                                                i = R.id.tvP1WrongAnsValue;
                                                                                                                                                                                                                TextView tvP1WrongAnsValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvP1WrongAnsValue);
                                                                                                                                                                                                                if (tvP1WrongAnsValue != null) {
                                                                                                                                                                                                                    // The tvP2 lookups repeat the tvP1 sequence in the
                                                                                                                                                                                                                    // same order and with the same types. A tvP2 view
                                                                                                                                                                                                                    // missing from the layout is therefore reported only
                                                                                                                                                                                                                    // after every tvP1 view has been found.
                                                                                                                                                                                                                    i = R.id.tvP2Ans;
                                                                                                                                                                                                                    TextView tvP2Ans = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Ans);
                                                                                                                                                                                                                    if (tvP2Ans != null) {
                                                                                                                                                                                                                        i = R.id.tvP2CorrectAns;
                                                                                                                                                                                                                        AutofitTextView tvP2CorrectAns = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP2CorrectAns);
                                                                                                                                                                                                                        if (tvP2CorrectAns != null) {
                                                                                                                                                                                                                            i = R.id.tvP2CorrectAnsValue;
                                                                                                                                                                                                                            TextView tvP2CorrectAnsValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2CorrectAnsValue);
                                                                                                                                                                                                                            if (tvP2CorrectAnsValue != null) {
                                                                                                                                                                                                                                i = R.id.tvP2Counter;
                                                                                                                                                                                                                                TextView tvP2Counter = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Counter);
                                                                                                                                                                                                                                if (tvP2Counter != null) {
                                                                                                                                                                                                                                    i = R.id.tvP2Name;
                                                                                                                                                                                                                                    TextView tvP2Name = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Name);
                                                                                                                                                                                                                                    if (tvP2Name != null) {
                                                                                                                                                                                                                                        i = R.id.tvP2Question;
                                                                                                                                                                                                                                        TextView tvP2Question = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Question);
                                                                                                                                                                                                                                        if (tvP2Question != null) {
                                                                                                                                                                                                                                            i = R.id.tvP2Question1;
                                                                                                                                                                                                                                            TextView tvP2Question1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Question1);
                                                                                                                                                                                                                                            if (tvP2Question1 != null) {
                                                                                                                                                                                                                                                i = R.id.tvP2Question2;
                                                                                                                                                                                                                                                TextView tvP2Question2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2Question2);
                                                                                                                                                                                                                                                if (tvP2Question2 != null) {
                                                                                                                                                                                                                                                    i = R.id.tvP2Result;
                                                                                                                                                                                                                                                    AutofitTextView tvP2Result = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP2Result);
                                                                                                                                                                                                                                                    if (tvP2Result != null) {
                                                                                                                                                                                                                                                        i = R.id.tvP2WrongAns;
                                                                                                                                                                                                                                                        AutofitTextView tvP2WrongAns = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tvP2WrongAns);
                                                                                                                                                                                                                                                        if (tvP2WrongAns != null) {
                                                                                                                                                                                                                                                            i = R.id.tvP2WrongAnsValue;
                                                                                                                                                                                                                                                            TextView tvP2WrongAnsValue = (TextView) ViewBindings.findChildViewById(view, R.id.tvP2WrongAnsValue);
                                                                                                                                                                                                                                                            if (tvP2WrongAnsValue != null) {
                                                                                                                                                                                                                                                                i = R.id.tvResult;
                                                                                                                                                                                                                                                                TextView tvResult = (TextView) ViewBindings.findChildViewById(view, R.id.tvResult);
                                                                                                                                                                                                                                                                if (tvResult != null) {
                                                                                                                                                                                                                                                                    // tvTimer is the final lookup. Reaching the
                                                                                                                                                                                                                                                                    // construction below proves that all 64 child
                                                                                                                                                                                                                                                                    // references are non-null.
                                                                                                                                                                                                                                                                    i = R.id.tvTimer;
                                                                                                                                                                                                                                                                    TextView tvTimer = (TextView) ViewBindings.findChildViewById(view, R.id.tvTimer);
                                                                                                                                                                                                                                                                    if (tvTimer != null) {
                                                                                                                                                                                                                                                                        // The root itself is never looked up; it is cast
                                                                                                                                                                                                                                                                        // directly here. A root that is not a
                                                                                                                                                                                                                                                                        // ConstraintLayout therefore throws
                                                                                                                                                                                                                                                                        // ClassCastException on this line, and only after
                                                                                                                                                                                                                                                                        // all 64 children were found.
                                                                                                                                                                                                                                                                        return new ActivityPlayWithFriendsBinding((ConstraintLayout) view, animationView, animationViewP1, btnBack, btnHome, btnNext, btnSetting, frmBoardP1, frmBoardP2, frmButtons, frmP1CorrectAns, frmP1WrongAns, frmP2CorrectAns, frmP2WrongAns, frmPlaying, frmProgress, frmResult, frmResultArea, frmTimerProgress, imageView, ivP1Profile, ivP1RightWrong, ivP1Sep, ivP1Sep11, ivP2Profile, ivP2RightWrong, ivP2Sep, ivP2Sep11, linP1, linP2, linearLayout5, linearLayout6, linearLayoutP1, linearLayoutP2, p1ans1, p1ans2, p1ans3, p2ans1, p2ans2, p2ans3, progressbar, tvP1Ans, tvP1CorrectAns, tvP1CorrectAnsValue, tvP1Counter, tvP1Name, tvP1Question, tvP1Question1, tvP1Question2, tvP1Result, tvP1WrongAns, tvP1WrongAnsValue, tvP2Ans, tvP2CorrectAns, tvP2CorrectAnsValue, tvP2Counter, tvP2Name, tvP2Question, tvP2Question1, tvP2Question2, tvP2Result, tvP2WrongAns, tvP2WrongAnsValue, tvResult, tvTimer);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i naming that lookup's ID.
        // getResourceName turns the int into a readable package:id/entry string so the message
        // identifies the missing view. i is always one of the app's own R.id constants, which
        // resolves through the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same root that bind received, the ConstraintLayout under which all bound views
     * were found. A binding from the inflate overloads has a root with no parent unless
     * attachToParent was true.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
