export CLASSPATH = /usr/share/java/quartz2.jar

build:
	javac -d target $$(find . -name '*.java')
