/*
 * Holds one player's attributes with a getter and setter per field and no logic of its own.
 * DatabaseHelper fills it through the setters and screens read it through the getters, and until a
 * setter runs each String field stays null and id stays 0.
 */
package com.gardavik.myscoutlistdb;

/**
 * One row of the Players table, as DatabaseHelper reads it and SearchAdapter shows it.
 */
public class Player {

    private int id;
    private String name;
    private String position;
    private String style;
    private String quality;
    /**
     * Age, quality and the other attributes are kept as text, so callers comparing or sorting them
     * as numbers must parse them first.
     */
    private String age;
    private String nationality;
    private String league;
    private String value;
    /**
     * Separate from age, as exactQuality is from quality; the exact custom search in
     * CustomSearchTest picks exact values such as 19 and 90.
     */
    private String exactAge;
    private String exactQuality;
    /**
     * The flag fields are plain strings like the rest, and nothing in this class checks their
     * content.
     */
    private String natFlag;
    private String leagueFlag;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExactAge() {
        return exactAge;
    }

    public void setExactAge(String exactAge) {
        this.exactAge = exactAge;
    }

    public String getExactQuality() {
        return exactQuality;
    }

    public void setExactQuality(String exactQuality) {
        this.exactQuality = exactQuality;
    }

    public String getNatFlag() {
        return natFlag;
    }

    public void setNatFlag(String natFlag) {
        this.natFlag = natFlag;
    }

    public String getLeagueFlag() {
        return leagueFlag;
    }

    public void setLeagueFlag(String leagueFlag) {
        this.leagueFlag = leagueFlag;
    }
}
