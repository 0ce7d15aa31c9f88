package net.melbenix.drivier.modles.center.modles;

import java.io.Serializable;

/**
 * One value of a dictionary key (job, education, lifeyear).
 */
public class JobModel implements Serializable {

    private String name;

    public JobModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
