/*
 * Reply envelope pairing goal figures with team averages. Score splits scored and conceded into
 * current and previous SeasonDigest values, and Statistic holds one TeamStatistic per side. Every
 * level is nullable, so reading a digest field means null-checking info, score, the pair and the
 * digest in turn.
 */
package com.zendevo.architecture.entity

data class LineUpEntity(
    val code: Int = 0,
    val code_str: String = "",
    val access_token: String = "",
    val info: Info? = null
) {
    data class Info(
        val score: Score? = null,
        val statistic: Statistic? = null
    )

    data class Score(
        val scored: SeasonPair? = null,
        val conceded: SeasonPair? = null
    )

    /**
     * Current and previous season.
     */
    data class SeasonPair(
        val cur: SeasonDigest? = null,
        val pre: SeasonDigest? = null
    )

    /**
     * Each side has a total and two parts, all strings, so summing or comparing them needs parsing
     * first.
     */
    data class SeasonDigest(
        val home_sum: String = "",
        val home_part1: String = "",
        val home_part2: String = "",
        val away_sum: String = "",
        val away_part1: String = "",
        val away_part2: String = ""
    )

    data class Statistic(
        val home: TeamStatistic? = null,
        val away: TeamStatistic? = null
    )

    /**
     * Each metric comes in three strings: overall, at the home venue and at the away venue.
     */
    data class TeamStatistic(
        val avg_shots_goal: String = "",
        val avg_home_shots_goal: String = "",
        val avg_away_shots_goal: String = "",
        val avg_win_goals: String = "",
        val avg_home_win_goals: String = "",
        val avg_away_win_goals: String = "",
        val avg_save_goal: String = "",
        val avg_home_save_goal: String = "",
        val avg_away_save_goal: String = "",
        val avg_lose_goals: String = "",
        val avg_home_lose_goals: String = "",
        val avg_away_lose_goals: String = "",
        val avg_ballpossession: String = "",
        val avg_home_ballpossession: String = "",
        val avg_away_ballpossession: String = ""
    )
}
