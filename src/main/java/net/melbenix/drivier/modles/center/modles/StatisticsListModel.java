/*
 * Wraps the list of per-month StatisticsList entries. The list holds whatever was set, and stays
 * null until setStatisticsList is called.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

/**
 * Response of getOrderStatistics.
 */
public class StatisticsListModel {

    private List<StatisticsList> statisticsList;

    public StatisticsListModel() {
    }

    public List<StatisticsList> getStatisticsList() {
        return statisticsList;
    }

    public void setStatisticsList(List<StatisticsList> statisticsList) {
        this.statisticsList = statisticsList;
    }
}
