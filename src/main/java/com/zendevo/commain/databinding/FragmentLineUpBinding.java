/*
 * Binds the views of the fragment_line_up layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers start at one of the inflate methods, which inflate the layout
 * and pass its root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each required id under the root in a fixed order. Only when every id is found does it
 * pass all the views to the constructor; otherwise it throws, naming the first id it could not
 * find. The resulting object just holds the references, and getRoot returns the NestedScrollView
 * at the top of the layout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; inflate or bind again to get references into a new tree.
 */
public final class FragmentLineUpBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the view it receives to this type, so the layout's root element
   * must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Each field below holds the descendant whose id is the snake_case form of its name, for example
   * ivFumbleSeason from R.id.iv_fumble_season; all are required, so none is null in a binding
   * returned by bind.
   */
  @NonNull
  public final ImageView ivFumbleSeason;

  @NonNull
  public final ImageView ivGoalSeason;

  @NonNull
  public final RecyclerView recyclerViewTechCompare;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAwayFumblePart1;

  @NonNull
  public final TextView tvAwayFumblePart2;

  @NonNull
  public final TextView tvAwayGoalPart1;

  @NonNull
  public final TextView tvAwayGoalPart2;

  @NonNull
  public final TextView tvFumbleAwayName;

  @NonNull
  public final TextView tvFumbleAwayTotal;

  @NonNull
  public final TextView tvFumbleHomeName;

  @NonNull
  public final TextView tvFumbleHomeTotal;

  @NonNull
  public final TextView tvFumbleSeason;

  @NonNull
  public final TextView tvFumbleTotal;

  @NonNull
  public final TextView tvGoalAwayName;

  @NonNull
  public final TextView tvGoalAwayTotal;

  @NonNull
  public final TextView tvGoalHomeName;

  @NonNull
  public final TextView tvGoalHomeTotal;

  @NonNull
  public final TextView tvGoalSeason;

  @NonNull
  public final TextView tvGoalTotal;

  @NonNull
  public final TextView tvHomeFumblePart1;

  @NonNull
  public final TextView tvHomeFumblePart2;

  @NonNull
  public final TextView tvHomeGoalPart1;

  @NonNull
  public final TextView tvHomeGoalPart2;

  /**
   * findChildViewById is generic, so its result is cast when assigned in bind, and views with
   * these ids must be ConstraintLayouts or that assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vgFumble;

  @NonNull
  public final ConstraintLayout vgFumbleSeason;

  @NonNull
  public final ConstraintLayout vgGoal;

  @NonNull
  public final ConstraintLayout vgGoalSeason;

  @NonNull
  public final ConstraintLayout vgTech;

  /**
   * Plain View references, so any view type in the layout satisfies these three ids.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewTechBg;

  public FragmentLineUpBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivFumbleSeason, @NonNull ImageView ivGoalSeason,
      @NonNull RecyclerView recyclerViewTechCompare, @NonNull TextView tvAll,
      @NonNull TextView tvAwayFumblePart1, @NonNull TextView tvAwayFumblePart2,
      @NonNull TextView tvAwayGoalPart1, @NonNull TextView tvAwayGoalPart2,
      @NonNull TextView tvFumbleAwayName, @NonNull TextView tvFumbleAwayTotal,
      @NonNull TextView tvFumbleHomeName, @NonNull TextView tvFumbleHomeTotal,
      @NonNull TextView tvFumbleSeason, @NonNull TextView tvFumbleTotal,
      @NonNull TextView tvGoalAwayName, @NonNull TextView tvGoalAwayTotal,
      @NonNull TextView tvGoalHomeName, @NonNull TextView tvGoalHomeTotal,
      @NonNull TextView tvGoalSeason, @NonNull TextView tvGoalTotal,
      @NonNull TextView tvHomeFumblePart1, @NonNull TextView tvHomeFumblePart2,
      @NonNull TextView tvHomeGoalPart1, @NonNull TextView tvHomeGoalPart2,
      @NonNull ConstraintLayout vgFumble, @NonNull ConstraintLayout vgFumbleSeason,
      @NonNull ConstraintLayout vgGoal, @NonNull ConstraintLayout vgGoalSeason,
      @NonNull ConstraintLayout vgTech, @NonNull View viewDivider, @NonNull View viewDivider1,
      @NonNull View viewTechBg) {
    this.rootView = rootView;
    this.ivFumbleSeason = ivFumbleSeason;
    this.ivGoalSeason = ivGoalSeason;
    this.recyclerViewTechCompare = recyclerViewTechCompare;
    this.tvAll = tvAll;
    this.tvAwayFumblePart1 = tvAwayFumblePart1;
    this.tvAwayFumblePart2 = tvAwayFumblePart2;
    this.tvAwayGoalPart1 = tvAwayGoalPart1;
    this.tvAwayGoalPart2 = tvAwayGoalPart2;
    this.tvFumbleAwayName = tvFumbleAwayName;
    this.tvFumbleAwayTotal = tvFumbleAwayTotal;
    this.tvFumbleHomeName = tvFumbleHomeName;
    this.tvFumbleHomeTotal = tvFumbleHomeTotal;
    this.tvFumbleSeason = tvFumbleSeason;
    this.tvFumbleTotal = tvFumbleTotal;
    this.tvGoalAwayName = tvGoalAwayName;
    this.tvGoalAwayTotal = tvGoalAwayTotal;
    this.tvGoalHomeName = tvGoalHomeName;
    this.tvGoalHomeTotal = tvGoalHomeTotal;
    this.tvGoalSeason = tvGoalSeason;
    this.tvGoalTotal = tvGoalTotal;
    this.tvHomeFumblePart1 = tvHomeFumblePart1;
    this.tvHomeFumblePart2 = tvHomeFumblePart2;
    this.tvHomeGoalPart1 = tvHomeGoalPart1;
    this.tvHomeGoalPart2 = tvHomeGoalPart2;
    this.vgFumble = vgFumble;
    this.vgFumbleSeason = vgFumbleSeason;
    this.vgGoal = vgGoal;
    this.vgGoalSeason = vgGoalSeason;
    this.vgTech = vgTech;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewTechBg = viewTechBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Covariant override of ViewBinding.getRoot, so callers get the NestedScrollView type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container, so its layout_
    // width and height attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than parent; parent, when given, still supplies the layout parameters for that root, and the
    // view is then added by hand if asked.
    View root = inflater.inflate(R.layout.fragment_line_up, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only once the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLineUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the labeled block is left by break it still contains the
    // id that failed, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the throw below, while
    // success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.iv_fumble_season;
      // Searches the descendants of rootView for the id; a null result means the layout lacks that
      // view and ends the checks at once.
      ImageView ivFumbleSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivFumbleSeason == null) {
        break missingId;
      }

      id = R.id.iv_goal_season;
      ImageView ivGoalSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalSeason == null) {
        break missingId;
      }

      id = R.id.recycler_view_tech_compare;
      RecyclerView recyclerViewTechCompare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTechCompare == null) {
        break missingId;
      }

      // Checks run in field order, so if several ids are missing only the first is named; for
      // example, with both tv_all and vg_tech absent, the lookup stops at tv_all and the exception
      // names it.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_away_fumble_part1;
      TextView tvAwayFumblePart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFumblePart1 == null) {
        break missingId;
      }

      id = R.id.tv_away_fumble_part2;
      TextView tvAwayFumblePart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFumblePart2 == null) {
        break missingId;
      }

      id = R.id.tv_away_goal_part1;
      TextView tvAwayGoalPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoalPart1 == null) {
        break missingId;
      }

      id = R.id.tv_away_goal_part2;
      TextView tvAwayGoalPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayGoalPart2 == null) {
        break missingId;
      }

      id = R.id.tv_fumble_away_name;
      TextView tvFumbleAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleAwayName == null) {
        break missingId;
      }

      id = R.id.tv_fumble_away_total;
      TextView tvFumbleAwayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleAwayTotal == null) {
        break missingId;
      }

      id = R.id.tv_fumble_home_name;
      TextView tvFumbleHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleHomeName == null) {
        break missingId;
      }

      id = R.id.tv_fumble_home_total;
      TextView tvFumbleHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleHomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_fumble_season;
      TextView tvFumbleSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleSeason == null) {
        break missingId;
      }

      id = R.id.tv_fumble_total;
      TextView tvFumbleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFumbleTotal == null) {
        break missingId;
      }

      id = R.id.tv_goal_away_name;
      TextView tvGoalAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAwayName == null) {
        break missingId;
      }

      id = R.id.tv_goal_away_total;
      TextView tvGoalAwayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAwayTotal == null) {
        break missingId;
      }

      id = R.id.tv_goal_home_name;
      TextView tvGoalHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHomeName == null) {
        break missingId;
      }

      id = R.id.tv_goal_home_total;
      TextView tvGoalHomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalHomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_goal_season;
      TextView tvGoalSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalSeason == null) {
        break missingId;
      }

      id = R.id.tv_goal_total;
      TextView tvGoalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalTotal == null) {
        break missingId;
      }

      id = R.id.tv_home_fumble_part1;
      TextView tvHomeFumblePart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFumblePart1 == null) {
        break missingId;
      }

      id = R.id.tv_home_fumble_part2;
      TextView tvHomeFumblePart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFumblePart2 == null) {
        break missingId;
      }

      id = R.id.tv_home_goal_part1;
      TextView tvHomeGoalPart1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoalPart1 == null) {
        break missingId;
      }

      id = R.id.tv_home_goal_part2;
      TextView tvHomeGoalPart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeGoalPart2 == null) {
        break missingId;
      }

      id = R.id.vg_fumble;
      ConstraintLayout vgFumble = ViewBindings.findChildViewById(rootView, id);
      if (vgFumble == null) {
        break missingId;
      }

      id = R.id.vg_fumble_season;
      ConstraintLayout vgFumbleSeason = ViewBindings.findChildViewById(rootView, id);
      if (vgFumbleSeason == null) {
        break missingId;
      }

      id = R.id.vg_goal;
      ConstraintLayout vgGoal = ViewBindings.findChildViewById(rootView, id);
      if (vgGoal == null) {
        break missingId;
      }

      id = R.id.vg_goal_season;
      ConstraintLayout vgGoalSeason = ViewBindings.findChildViewById(rootView, id);
      if (vgGoalSeason == null) {
        break missingId;
      }

      id = R.id.vg_tech;
      ConstraintLayout vgTech = ViewBindings.findChildViewById(rootView, id);
      if (vgTech == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_tech_bg;
      View viewTechBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTechBg == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; the cast throws ClassCastException if bind
      // is given a root that is not a NestedScrollView.
      return new FragmentLineUpBinding((NestedScrollView) rootView, ivFumbleSeason, ivGoalSeason,
          recyclerViewTechCompare, tvAll, tvAwayFumblePart1, tvAwayFumblePart2, tvAwayGoalPart1,
          tvAwayGoalPart2, tvFumbleAwayName, tvFumbleAwayTotal, tvFumbleHomeName,
          tvFumbleHomeTotal, tvFumbleSeason, tvFumbleTotal, tvGoalAwayName, tvGoalAwayTotal,
          tvGoalHomeName, tvGoalHomeTotal, tvGoalSeason, tvGoalTotal, tvHomeFumblePart1,
          tvHomeFumblePart2, tvHomeGoalPart1, tvHomeGoalPart2, vgFumble, vgFumbleSeason, vgGoal,
          vgGoalSeason, vgTech, viewDivider, viewDivider1, viewTechBg);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message names
    // the view; the local reuses the label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so every caller of bind or inflate
    // gets either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
