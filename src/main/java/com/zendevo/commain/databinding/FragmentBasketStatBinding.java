/*
 * Binds the views of the fragment_basket_stat layout to final fields: a SmartRefreshLayout root
 * holding home and away player lists, per-side score texts, title views and no-data views. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also take a root
 * that was inflated elsewhere. bind looks up every required child in a fixed order and throws on
 * the first one missing, so a returned instance holds no null view. rootView and refreshLayout
 * refer to one and the same object, the root itself.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBasketStatBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final ImageView noDataIcon;

  /**
   * bind fills this field by casting the root, not by a child lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each side gets two lists, named for players and for player data. All four are looked up
   * separately, and any one missing fails the whole bind.
   */
  @NonNull
  public final RecyclerView awayPlayerList;

  @NonNull
  public final RecyclerView awayPlayerDataList;

  @NonNull
  public final RecyclerView homePlayerList;

  @NonNull
  public final RecyclerView homePlayerDataList;

  @NonNull
  public final TextView awayNameText;

  /**
   * Each side has eight TextViews, matched pairwise with the other side: name, ot, four numbered
   * scores, team and total. bind resolves every away view before any home view, which decides
   * which missing id is reported first.
   */
  @NonNull
  public final TextView awayOtText;

  @NonNull
  public final TextView awayScore1Text;

  @NonNull
  public final TextView awayScore2Text;

  @NonNull
  public final TextView awayScore3Text;

  @NonNull
  public final TextView awayScore4Text;

  @NonNull
  public final TextView awayTeamText;

  @NonNull
  public final TextView awayTotalText;

  @NonNull
  public final TextView homeNameText;

  @NonNull
  public final TextView homeOtText;

  @NonNull
  public final TextView homeScore1Text;

  @NonNull
  public final TextView homeScore2Text;

  @NonNull
  public final TextView homeScore3Text;

  @NonNull
  public final TextView homeScore4Text;

  @NonNull
  public final TextView homeTeamText;

  @NonNull
  public final TextView homeTotalText;

  @NonNull
  public final TextView titleText;

  /**
   * Four of these grouping views are ConstraintLayouts, and scoreLayout alone is a LinearLayout.
   * The layout file must declare each id with a compatible type, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout awayLayout;

  @NonNull
  public final ConstraintLayout awayNoDataLayout;

  @NonNull
  public final ConstraintLayout homeNoDataLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Takes thirty views in field order and stores them without checks. bind is the route that
   * guarantees none is null and that refreshLayout equals rootView.
   */
  public FragmentBasketStatBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView noDataImage, @NonNull ImageView noDataIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView awayPlayerList,
      @NonNull RecyclerView awayPlayerDataList, @NonNull RecyclerView homePlayerList,
      @NonNull RecyclerView homePlayerDataList, @NonNull TextView awayNameText,
      @NonNull TextView awayOtText, @NonNull TextView awayScore1Text,
      @NonNull TextView awayScore2Text, @NonNull TextView awayScore3Text,
      @NonNull TextView awayScore4Text, @NonNull TextView awayTeamText,
      @NonNull TextView awayTotalText, @NonNull TextView homeNameText,
      @NonNull TextView homeOtText, @NonNull TextView homeScore1Text,
      @NonNull TextView homeScore2Text, @NonNull TextView homeScore3Text,
      @NonNull TextView homeScore4Text, @NonNull TextView homeTeamText,
      @NonNull TextView homeTotalText, @NonNull TextView titleText,
      @NonNull ConstraintLayout awayLayout, @NonNull ConstraintLayout awayNoDataLayout,
      @NonNull ConstraintLayout homeNoDataLayout, @NonNull LinearLayout scoreLayout,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataIcon = noDataIcon;
    this.refreshLayout = refreshLayout;
    this.awayPlayerList = awayPlayerList;
    this.awayPlayerDataList = awayPlayerDataList;
    this.homePlayerList = homePlayerList;
    this.homePlayerDataList = homePlayerDataList;
    this.awayNameText = awayNameText;
    this.awayOtText = awayOtText;
    this.awayScore1Text = awayScore1Text;
    this.awayScore2Text = awayScore2Text;
    this.awayScore3Text = awayScore3Text;
    this.awayScore4Text = awayScore4Text;
    this.awayTeamText = awayTeamText;
    this.awayTotalText = awayTotalText;
    this.homeNameText = homeNameText;
    this.homeOtText = homeOtText;
    this.homeScore1Text = homeScore1Text;
    this.homeScore2Text = homeScore2Text;
    this.homeScore3Text = homeScore3Text;
    this.homeScore4Text = homeScore4Text;
    this.homeTeamText = homeTeamText;
    this.homeTotalText = homeTotalText;
    this.titleText = titleText;
    this.awayLayout = awayLayout;
    this.awayNoDataLayout = awayNoDataLayout;
    this.homeNoDataLayout = homeNoDataLayout;
    this.scoreLayout = scoreLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketStatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basket_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketStatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return, and reaches the throw
    // with id still naming the view that was not found.
    missingId: {
      // The two no-data image ids differ only by a trailing 1: noDataImage takes iv_no_data and
      // noDataIcon takes iv_no_data1.
      id = R.id.iv_no_data;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.iv_no_data1;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      // This cast runs after the two image lookups. A missing image is therefore reported first,
      // and a root that is not a SmartRefreshLayout throws ClassCastException only once both
      // images are found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // findChildViewById is generic, so assigning its result to RecyclerView inserts a cast. A
      // view with this id but another type throws ClassCastException instead of being reported as
      // missing.
      id = R.id.rv_away_player;
      RecyclerView awayPlayerList = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerList == null) {
        break missingId;
      }

      id = R.id.rv_away_player_data;
      RecyclerView awayPlayerDataList = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerDataList == null) {
        break missingId;
      }

      id = R.id.rv_home_player;
      RecyclerView homePlayerList = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerList == null) {
        break missingId;
      }

      id = R.id.rv_home_player_data;
      RecyclerView homePlayerDataList = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerDataList == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.tv_away_ot;
      TextView awayOtText = ViewBindings.findChildViewById(rootView, id);
      if (awayOtText == null) {
        break missingId;
      }

      id = R.id.tv_away_score1;
      TextView awayScore1Text = ViewBindings.findChildViewById(rootView, id);
      if (awayScore1Text == null) {
        break missingId;
      }

      id = R.id.tv_away_score2;
      TextView awayScore2Text = ViewBindings.findChildViewById(rootView, id);
      if (awayScore2Text == null) {
        break missingId;
      }

      id = R.id.tv_away_score3;
      TextView awayScore3Text = ViewBindings.findChildViewById(rootView, id);
      if (awayScore3Text == null) {
        break missingId;
      }

      id = R.id.tv_away_score4;
      TextView awayScore4Text = ViewBindings.findChildViewById(rootView, id);
      if (awayScore4Text == null) {
        break missingId;
      }

      id = R.id.tv_away_team;
      TextView awayTeamText = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamText == null) {
        break missingId;
      }

      id = R.id.tv_away_total;
      TextView awayTotalText = ViewBindings.findChildViewById(rootView, id);
      if (awayTotalText == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.tv_home_ot;
      TextView homeOtText = ViewBindings.findChildViewById(rootView, id);
      if (homeOtText == null) {
        break missingId;
      }

      id = R.id.tv_home_score1;
      TextView homeScore1Text = ViewBindings.findChildViewById(rootView, id);
      if (homeScore1Text == null) {
        break missingId;
      }

      id = R.id.tv_home_score2;
      TextView homeScore2Text = ViewBindings.findChildViewById(rootView, id);
      if (homeScore2Text == null) {
        break missingId;
      }

      id = R.id.tv_home_score3;
      TextView homeScore3Text = ViewBindings.findChildViewById(rootView, id);
      if (homeScore3Text == null) {
        break missingId;
      }

      id = R.id.tv_home_score4;
      TextView homeScore4Text = ViewBindings.findChildViewById(rootView, id);
      if (homeScore4Text == null) {
        break missingId;
      }

      id = R.id.tv_home_team;
      TextView homeTeamText = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamText == null) {
        break missingId;
      }

      id = R.id.tv_home_total;
      TextView homeTotalText = ViewBindings.findChildViewById(rootView, id);
      if (homeTotalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vg_away;
      ConstraintLayout awayLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayLayout == null) {
        break missingId;
      }

      id = R.id.vg_away_no_data;
      ConstraintLayout awayNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (awayNoDataLayout == null) {
        break missingId;
      }

      id = R.id.vg_home_no_data;
      ConstraintLayout homeNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeNoDataLayout == null) {
        break missingId;
      }

      id = R.id.vg_score;
      // The layout must declare vg_score as a LinearLayout or a subclass of it for this assignment
      // to succeed.
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in refreshLayout, so both
      // fields end up identical.
      return new FragmentBasketStatBinding((SmartRefreshLayout) rootView, noDataImage, noDataIcon,
          refreshLayout, awayPlayerList, awayPlayerDataList, homePlayerList, homePlayerDataList,
          awayNameText, awayOtText, awayScore1Text, awayScore2Text, awayScore3Text, awayScore4Text,
          awayTeamText, awayTotalText, homeNameText, homeOtText, homeScore1Text, homeScore2Text,
          homeScore3Text, homeScore4Text, homeTeamText, homeTotalText, titleText, awayLayout,
          awayNoDataLayout, homeNoDataLayout, scoreLayout, titleLayout);
    }
    // Example: if tv_home_ot is absent, the fifteen lookups before it succeed, id stays
    // R.id.tv_home_ot, and the message ends with a resource name of the form
    // package:id/tv_home_ot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
