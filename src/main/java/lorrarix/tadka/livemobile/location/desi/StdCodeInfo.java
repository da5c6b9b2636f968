/*
 * Holds one STD code record: a numeric id and code, plus state, city, district and region text,
 * with getters and setters. The two-argument constructor sets only the city and code, so id stays
 * 0 and state, district and region stay null.
 */
package lorrarix.tadka.livemobile.location.desi;

public class StdCodeInfo {
	int id, stdCode;
	String state, cityName, district, region;

	/* Building blocks of the STD Codes */
	public StdCodeInfo() {

	}

	public StdCodeInfo(String cityName, int stdCode) {

		this.cityName = cityName;
		this.stdCode = stdCode;

	}

	public StdCodeInfo(int id, String state, String cityName, int stdCode,
			String district, String region) {
		this.id = id;
		this.state = state;
		this.cityName = cityName;
		this.stdCode = stdCode;
		this.district = district;
		this.region = region;
	}

	/**
	 * stdCode is an int, so a code's leading zero is not kept. The search screen displays the
	 * typed text rather than this value.
	 */
	public int getStdCode() {
		return stdCode;

	}

	public void setStdCode(int stdCode) {
		this.stdCode = stdCode;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getRegion() {
		return region;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDistrict() {
		return district;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public int getId() {
		return id;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getState() {
		return state;
	}

	public String getCityName() {
		return cityName;
	}

}
